// Stand-in for Minecraft: net.minecraft.world.level.material.Fluids, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.material;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.block.Blocks;

public class Fluids {
    public static final Fluid EMPTY = register("empty", new Fluid(() -> Blocks.AIR.defaultBlockState()));
    /**
     * The game registers flowing water and lava as fluids of their own; here one fluid serves
     * both.
     */
    public static final Fluid WATER = register("water", new Fluid(() -> Blocks.WATER.defaultBlockState()));
    public static final Fluid LAVA = register("lava", new Fluid(() -> Blocks.LAVA.defaultBlockState()));

    // The built-in tag members among these fluids.
    static {
        BuiltInRegistries.FLUID.addToTag(FluidTags.WATER, BuiltInRegistries.FLUID.getKey(WATER));
        BuiltInRegistries.FLUID.addToTag(FluidTags.LAVA, BuiltInRegistries.FLUID.getKey(LAVA));
    }

    private static Fluid register(String id, Fluid fluid) {
        return Registry.register(BuiltInRegistries.FLUID, ResourceLocation.withDefaultNamespace(id), fluid);
    }
}
