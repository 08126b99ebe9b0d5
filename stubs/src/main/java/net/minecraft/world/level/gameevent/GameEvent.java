// Stand-in for Minecraft: net.minecraft.world.level.gameevent.GameEvent, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.gameevent;

import org.jetbrains.annotations.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public record GameEvent(String name) {
    /**
     * Minecraft holds this as a registry holder, not a plain GameEvent.
     */
    public static final GameEvent BLOCK_CHANGE = new GameEvent("block_change");

    public record Context(@Nullable Entity sourceEntity, @Nullable BlockState affectedState) {
        public static Context of(@Nullable Entity source, @Nullable BlockState state) {
            return new Context(source, state);
        }
    }
}
