// Stand-in for Minecraft: net.minecraft.client.ParticleStatus, with only what com.minovel.aoaplus uses.
package net.minecraft.client;

public enum ParticleStatus {
    ALL,
    DECREASED,
    MINIMAL
}
