// Stand-in for Minecraft: net.minecraft.world.level.levelgen.feature.Feature, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.feature;

public class Feature<T> {
}
