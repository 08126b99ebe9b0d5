// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class StructureTemplate {

    public static class StructureBlockInfo {
    }
}
