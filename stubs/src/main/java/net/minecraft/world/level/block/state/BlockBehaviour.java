// Stand-in for Minecraft: net.minecraft.world.level.block.state.BlockBehaviour, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block.state;

public class BlockBehaviour {

    public static class OffsetType {
    }

    public static class Properties {
    }
}
