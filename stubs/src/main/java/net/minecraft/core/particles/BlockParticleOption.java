// Stand-in for Minecraft: net.minecraft.core.particles.BlockParticleOption, with only what com.minovel.aoaplus uses.
package net.minecraft.core.particles;

import net.minecraft.world.level.block.state.BlockState;

// Bits of a block state (breaking, dust).
public class BlockParticleOption implements ParticleOptions {
    private final ParticleType<BlockParticleOption> type;
    /**
     * Kept but never readable here, unlike Minecraft, which returns it from getState.
     */
    private final BlockState state;

    public BlockParticleOption(ParticleType<BlockParticleOption> type, BlockState state) {
        this.type = type;
        this.state = state;
    }

    @Override
    public ParticleType<BlockParticleOption> getType() {
        return type;
    }
}
