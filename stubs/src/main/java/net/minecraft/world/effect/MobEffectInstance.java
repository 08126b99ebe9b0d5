// Stand-in for Minecraft: net.minecraft.world.effect.MobEffectInstance, with only what com.minovel.aoaplus uses.
package net.minecraft.world.effect;

public class MobEffectInstance {
}
