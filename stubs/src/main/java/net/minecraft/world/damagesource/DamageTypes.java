// Stand-in for Minecraft: net.minecraft.world.damagesource.DamageTypes, with only what com.minovel.aoaplus uses.
package net.minecraft.world.damagesource;

public class DamageTypes {
}
