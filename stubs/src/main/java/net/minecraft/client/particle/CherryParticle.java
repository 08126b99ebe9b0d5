// Stand-in for Minecraft: net.minecraft.client.particle.CherryParticle, with only what com.minovel.aoaplus uses.
package net.minecraft.client.particle;

public class CherryParticle {
}
