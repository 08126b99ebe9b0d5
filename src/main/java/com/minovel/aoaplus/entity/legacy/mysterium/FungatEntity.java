/*
 * Defines a flying melee mob that plays the fungi ambient, hurt and death sounds and, through its
 * base class's onAttack hook, applies poison to whatever it attacks.
 */
package com.minovel.aoaplus.entity.legacy.mysterium;

import com.minovel.aoaplus.entity.base.LegacyFlyingMeleeMob;
import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class FungatEntity extends LegacyFlyingMeleeMob {
    public FungatEntity(EntityType<? extends FungatEntity> entityType, Level world) {
        super(entityType, world);
    }
	
	
	/*
		Override methods
	 */

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_FUNGI_AMBIENT.get();
    }

    @Nullable
    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_FUNGI_DEATH.get();
    }

    @Nullable
    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_FUNGI_HURT.get();
    }

    @Override
    public void onAttack(Entity target) {
        // Passes 60 and 2 to LegacyHelpers.potion; the two ground fungi mobs pass 100 with 1 or 2,
        // so these values alone set this mob's on-hit poison apart.
        LegacyHelpers.potion(target, MobEffects.POISON, 60, 2);
    }
}
