// Stand-in for the host mod: net.tslat.aoa3.common.registration.worldgen.AoADimensions, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

// Dimension keys, aoa3:<constant name in lower case>.
public final class AoADimensions {
    public static final ResourceKey<Level> BARATHOS = key("barathos");
    public static final ResourceKey<Level> DUSTOPIA = key("dustopia");
    public static final ResourceKey<Level> NOWHERE = key("nowhere");
    public static final ResourceKey<Level> PRECASIA = key("precasia");
    public static final ResourceKey<Level> VOX_PONDS = key("vox_ponds");

    private AoADimensions() {
    }

    private static ResourceKey<Level> key(String id) {
        return ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("aoa3", id));
    }
}
