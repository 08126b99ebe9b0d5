// Stand-in for NeoForge: net.neoforged.neoforge.event.level.BlockEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.neoforge.common.ItemAbility;

/** An event about the block state at a position. */
public abstract class BlockEvent extends Event {
    private final LevelAccessor level;
    private final BlockPos pos;
    private final BlockState state;

    protected BlockEvent(LevelAccessor level, BlockPos pos, BlockState state) {
        this.level = level;
        this.pos = pos;
        this.state = state;
    }

    public LevelAccessor getLevel() {
        return level;
    }

    public BlockPos getPos() {
        return pos;
    }

    public BlockState getState() {
        return state;
    }

    /** A player about to break the block; cancelling keeps it. */
    public static class BreakEvent extends BlockEvent implements ICancellableEvent {
        private final Player player;

        public BreakEvent(LevelAccessor level, BlockPos pos, BlockState state, Player player) {
            super(level, pos, state);
            this.player = player;
        }

        public Player getPlayer() {
            return player;
        }
    }

    /** An entity placed the block (state is the placed state); cancelling undoes it. */
    public static class EntityPlaceEvent extends BlockEvent implements ICancellableEvent {
        private final Entity entity;

        public EntityPlaceEvent(LevelAccessor level, BlockPos pos, BlockState placed, Entity entity) {
            super(level, pos, placed);
            this.entity = entity;
        }

        public Entity getEntity() {
            return entity;
        }

        public BlockState getPlacedBlock() {
            return getState();
        }
    }

    /** A tool ability (e.g. axe stripping) turning the state into the final state. */
    public static class BlockToolModificationEvent extends BlockEvent {
        /**
         * Unlike NeoForge, where this event can be cancelled to leave the block unchanged, this
         * stub does not implement ICancellableEvent, so a listener can only change the final
         * state.
         */
        private final ItemAbility itemAbility;
        private BlockState finalState;

        public BlockToolModificationEvent(LevelAccessor level, BlockPos pos, BlockState originalState, ItemAbility itemAbility, BlockState finalState) {
            super(level, pos, originalState);
            this.itemAbility = itemAbility;
            this.finalState = finalState;
        }

        public ItemAbility getItemAbility() {
            return itemAbility;
        }

        public BlockState getFinalState() {
            return finalState;
        }

        public void setFinalState(BlockState finalState) {
            this.finalState = finalState;
        }
    }
}
