// Stand-in for Minecraft: net.minecraft.world.level.levelgen.feature.FeaturePlaceContext, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.feature;

public class FeaturePlaceContext<T> {
}
