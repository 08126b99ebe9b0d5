// Stand-in for Minecraft: net.minecraft.world.effect.MobEffectCategory, with only what com.minovel.aoaplus uses.
package net.minecraft.world.effect;

public enum MobEffectCategory {
    BENEFICIAL, HARMFUL, NEUTRAL;
}
