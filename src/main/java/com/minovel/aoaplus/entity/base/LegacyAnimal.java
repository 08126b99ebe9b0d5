package com.minovel.aoaplus.entity.base;

import com.minovel.aoaplus.content.SoundFallbacks;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoAAnimal;

import software.bernie.geckolib.animation.AnimatableManager;

/**
 * Animal AoA animé par les contrôleurs GeckoLib de {@link LegacyAnim}.
 */
public class LegacyAnimal extends AoAAnimal<LegacyAnimal> {
   public LegacyAnimal(EntityType<? extends LegacyAnimal> type, Level level) {
      super(type, level);
   }

   @Override
   public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
      // Animations need a LegacyAnim.define entry for this type.
      LegacyAnim.register(this, controllers);
   }

   @Override public SoundEvent getAmbientSound() { return SoundFallbacks.pick(this, super.getAmbientSound(), 0); }
   @Override public SoundEvent getHurtSound(DamageSource source) { return SoundFallbacks.pick(this, super.getHurtSound(source), 1); }
   @Override public SoundEvent getDeathSound() { return SoundFallbacks.pick(this, super.getDeathSound(), 2); }
}
