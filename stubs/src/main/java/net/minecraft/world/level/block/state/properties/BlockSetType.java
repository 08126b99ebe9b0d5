// Stand-in for Minecraft: net.minecraft.world.level.block.state.properties.BlockSetType, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String name) {
    public static final BlockSetType OAK = new BlockSetType("oak");
}
