// Stand-in for Minecraft: net.minecraft.world.level.material.Fluid, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.material;

import java.util.function.Supplier;

import net.minecraft.world.level.block.state.BlockState;

// A fluid; its states are a source (amount 8) or flowing water/lava of amount 1..8.
public class Fluid {
    private final Supplier<BlockState> legacyBlock;

    public Fluid(Supplier<BlockState> legacyBlock) {
        this.legacyBlock = legacyBlock;
    }

    public FluidState defaultFluidState() {
        return new FluidState(this, this == Fluids.EMPTY ? 0 : 8, false, this != Fluids.EMPTY);
    }

    public FluidState getSource(boolean falling) {
        return new FluidState(this, 8, falling, true);
    }

    public FluidState getFlowing(int amount, boolean falling) {
        return new FluidState(this, amount, falling, false);
    }

    BlockState legacyBlock() {
        return legacyBlock.get();
    }
}
