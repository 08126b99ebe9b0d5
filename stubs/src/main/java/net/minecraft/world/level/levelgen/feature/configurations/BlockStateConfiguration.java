// Stand-in for Minecraft: net.minecraft.world.level.levelgen.feature.configurations.BlockStateConfiguration, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.feature.configurations;

public class BlockStateConfiguration {
}
