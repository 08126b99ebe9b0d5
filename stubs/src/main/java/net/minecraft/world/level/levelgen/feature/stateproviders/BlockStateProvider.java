// Stand-in for Minecraft: net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.feature.stateproviders;

public class BlockStateProvider {
}
