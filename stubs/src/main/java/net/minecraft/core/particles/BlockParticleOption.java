// Stand-in for Minecraft: net.minecraft.core.particles.BlockParticleOption, with only what com.minovel.aoaplus uses.
package net.minecraft.core.particles;

public class BlockParticleOption {
}
