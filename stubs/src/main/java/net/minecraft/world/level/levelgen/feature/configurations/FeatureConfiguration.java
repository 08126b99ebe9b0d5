// Stand-in for Minecraft: net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.feature.configurations;

// The settings a feature reads when it places.
public interface FeatureConfiguration {
}
