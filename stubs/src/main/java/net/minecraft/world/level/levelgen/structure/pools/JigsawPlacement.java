// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.pools.JigsawPlacement, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure.pools;

public class JigsawPlacement {
}
