// Stand-in for Minecraft: net.minecraft.world.effect.PoisonMobEffect: one point of damage every 25 ticks, halved per amplifier level.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

class PoisonMobEffect extends MobEffect {
    PoisonMobEffect(MobEffectCategory category) {
        super(category);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        int period = 25 >> amplifier;
        return period <= 0 || duration % period == 0;
    }

    @Override
    public boolean applyEffectTick(LivingEntity entity, int amplifier) {
        if (entity.getHealth() > 1.0F) entity.hurt(entity.damageSources().magic(), 1.0F);
        return true;
    }
}
