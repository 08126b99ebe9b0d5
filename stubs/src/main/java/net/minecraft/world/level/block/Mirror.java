// Stand-in for Minecraft: net.minecraft.world.level.block.Mirror, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block;

public enum Mirror {
    ;
}
