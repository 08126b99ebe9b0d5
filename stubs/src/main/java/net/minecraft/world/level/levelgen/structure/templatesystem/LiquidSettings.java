// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.templatesystem.LiquidSettings, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure.templatesystem;

// Whether template blocks placed into water become waterlogged.
public enum LiquidSettings {
    APPLY_WATERLOGGING, IGNORE_WATERLOGGING
}
