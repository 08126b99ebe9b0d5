// Stand-in for the host mod: net.tslat.aoa3.common.registration.entity.variant.PixonVariant, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration.entity.variant;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

// A kind of pixon and the two colours it shows; kinds live in the registry aoa3:pixon_variant.
public record PixonVariant(int primaryColour, int secondaryColour) {
    public static final ResourceKey<Registry<PixonVariant>> REGISTRY_KEY = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("aoa3", "pixon_variant"));
    public static final Registry<PixonVariant> VARIANTS_REGISTRY = BuiltInRegistries.getOrCreate(REGISTRY_KEY);
    public static final DeferredRegister<PixonVariant> VARIANTS = DeferredRegister.create(REGISTRY_KEY, "aoa3");

    public static final DeferredHolder<PixonVariant, PixonVariant> AMBIENT = VARIANTS.register("ambient", () -> new PixonVariant(0xE2F1FF, 0x9ED8FF));
}
