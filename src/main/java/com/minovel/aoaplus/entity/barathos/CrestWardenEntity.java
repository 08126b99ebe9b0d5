/*
 * A crest warden mob that keeps all of AmberWardenEntity's behaviour and changes only its ambient,
 * hurt and death sounds. Each sound is read from its LegacySounds entry whenever the game asks for
 * it.
 */
package com.minovel.aoaplus.entity.barathos;

import com.minovel.aoaplus.entity.lelyetia.AmberWardenEntity;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * Crestwarden de Barathos. Garde des tours du village des crêtes; même conduite et mêmes
 * attributs que l'Amber Warden (il défend son poste contre les monstres).
 */
public class CrestWardenEntity extends AmberWardenEntity {
   /**
    * Passes type and level straight up; all other setup comes from the superclass.
    */
   public CrestWardenEntity(EntityType<? extends PathfinderMob> type, Level level) {
      super(type, level);
   }

   @Override
   protected SoundEvent getAmbientSound() {
      return LegacySounds.CREST_WARDEN_AMBIENT.get();
   }

   @Override
   protected SoundEvent getHurtSound(DamageSource source) {
      // The same hurt sound plays whatever the damage source.
      return LegacySounds.CREST_WARDEN_HURT.get();
   }

   @Override
   protected SoundEvent getDeathSound() {
      return LegacySounds.CREST_WARDEN_DEATH.get();
   }
}
