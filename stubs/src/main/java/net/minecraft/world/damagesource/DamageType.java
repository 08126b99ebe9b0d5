// Stand-in for Minecraft: net.minecraft.world.damagesource.DamageType, with only what com.minovel.aoaplus uses.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
}
