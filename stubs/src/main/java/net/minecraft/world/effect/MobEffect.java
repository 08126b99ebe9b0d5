// Stand-in for Minecraft: net.minecraft.world.effect.MobEffect, with only what com.minovel.aoaplus uses.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    private final MobEffectCategory category;

    /**
     * Takes no color, unlike Minecraft's constructor.
     */
    protected MobEffect(MobEffectCategory category) {
        this.category = category;
    }

    public MobEffectCategory getCategory() {
        return category;
    }

    public boolean isBeneficial() {
        return category == MobEffectCategory.BENEFICIAL;
    }

    /** Whether the effect works on this tick of its remaining duration. */
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return false;
    }

    /** The effect's work on the entity; false removes the effect. */
    public boolean applyEffectTick(LivingEntity entity, int amplifier) {
        return true;
    }
}
