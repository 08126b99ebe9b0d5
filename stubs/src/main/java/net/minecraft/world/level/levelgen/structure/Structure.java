// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.Structure, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure;

public class Structure {

    public static class GenerationContext {
    }

    public static class GenerationStub {
    }

    public static class StructureSettings {
    }
}
