// Stand-in for Minecraft: net.minecraft.world.level.levelgen.feature.ConfiguredFeature, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.feature;

public class ConfiguredFeature<T, U> {
}
