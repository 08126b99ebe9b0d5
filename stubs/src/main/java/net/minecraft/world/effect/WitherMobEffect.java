// Stand-in for Minecraft: net.minecraft.world.effect.WitherMobEffect: one point of damage every 40 ticks, halved per amplifier level.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

class WitherMobEffect extends MobEffect {
    WitherMobEffect(MobEffectCategory category) {
        super(category);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        int period = 40 >> amplifier;
        return period <= 0 || duration % period == 0;
    }

    @Override
    public boolean applyEffectTick(LivingEntity entity, int amplifier) {
        entity.hurt(entity.damageSources().wither(), 1.0F);
        return true;
    }
}
