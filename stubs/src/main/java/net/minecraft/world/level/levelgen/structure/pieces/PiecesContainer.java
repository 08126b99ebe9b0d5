// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.pieces.PiecesContainer, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure.pieces;

public class PiecesContainer {
}
