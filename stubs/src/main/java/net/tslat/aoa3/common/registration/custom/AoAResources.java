// Stand-in for the host mod: net.tslat.aoa3.common.registration.custom.AoAResources, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration.custom;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.tslat.aoa3.player.resource.AoAResource;

// The player resources, aoa3:<constant name in lower case>, in the registry aoa3:resources; each starts full.
public final class AoAResources {
    public static final ResourceKey<Registry<AoAResource>> REGISTRY_KEY = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("aoa3", "resources"));
    public static final DeferredRegister<AoAResource> RESOURCES = DeferredRegister.create(REGISTRY_KEY, "aoa3");

    public static final DeferredHolder<AoAResource, AoAResource> ENERGY = RESOURCES.register("energy", () -> new AoAResource(200));
    public static final DeferredHolder<AoAResource, AoAResource> SPIRIT = RESOURCES.register("spirit", () -> new AoAResource(200));

    private AoAResources() {
    }
}
