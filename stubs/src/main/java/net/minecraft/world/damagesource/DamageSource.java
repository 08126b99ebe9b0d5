// Stand-in for Minecraft: net.minecraft.world.damagesource.DamageSource, with only what com.minovel.aoaplus uses.
package net.minecraft.world.damagesource;

public class DamageSource {
}
