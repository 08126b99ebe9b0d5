/*
 * An AoA animal whose GeckoLib controllers come from LegacyAnim. Its walk, idle and attack
 * animations therefore depend on what was defined for its entity type.
 */
package com.minovel.aoaplus.entity.base;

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
      // If nothing was defined for this type, both controllers return STOP.
      LegacyAnim.register(this, controllers);
   }
}
