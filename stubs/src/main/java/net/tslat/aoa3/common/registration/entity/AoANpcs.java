// Stand-in for the host mod: net.tslat.aoa3.common.registration.entity.AoANpcs, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.tslat.aoa3.content.entity.base.AoATrader;

// NPC entity types, aoa3:<constant name in lower case>.
public final class AoANpcs {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, "aoa3");

    public static final DeferredHolder<EntityType<?>, EntityType<AoATrader>> UNDEAD_HERALD = ENTITIES.register("undead_herald",
            () -> EntityType.Builder.<AoATrader>of(AoATrader::new, MobCategory.CREATURE).sized(0.6f, 1.95f).clientTrackingRange(8).build("aoa3:undead_herald"));

    private AoANpcs() {
    }
}
