// Stand-in for Minecraft: net.minecraft.world.level.block.state.StateDefinition, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block.state;

public class StateDefinition {

    public static class Builder<T, U> {
    }
}
