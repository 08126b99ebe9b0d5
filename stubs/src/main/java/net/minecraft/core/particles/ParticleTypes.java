// Stand-in for Minecraft: net.minecraft.core.particles.ParticleTypes, with only what com.minovel.aoaplus uses.
package net.minecraft.core.particles;

public class ParticleTypes {
}
