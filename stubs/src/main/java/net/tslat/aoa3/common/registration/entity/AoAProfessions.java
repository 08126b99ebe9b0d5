// Stand-in for the host mod: net.tslat.aoa3.common.registration.entity.AoAProfessions, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration.entity;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

// Trader professions, aoa3:<constant name in lower case>, in minecraft:villager_profession.
public final class AoAProfessions {
    public static final ResourceKey<Registry<VillagerProfession>> PROFESSION_REGISTRY = ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("villager_profession"));
    public static final DeferredRegister<VillagerProfession> PROFESSIONS = DeferredRegister.create(PROFESSION_REGISTRY, "aoa3");

    public static final DeferredHolder<VillagerProfession, VillagerProfession> WANDERER = PROFESSIONS.register("wanderer", () -> new VillagerProfession("aoa3:wanderer"));

    private AoAProfessions() {
    }
}
