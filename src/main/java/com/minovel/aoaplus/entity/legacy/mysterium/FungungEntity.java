/*
 * Defines a ground melee mob that plays the fungi ambient, hurt and death sounds and, through its
 * base class's onAttack hook, applies poison to whatever it attacks.
 */
package com.minovel.aoaplus.entity.legacy.mysterium;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class FungungEntity extends LegacyMeleeMob {
    public FungungEntity(EntityType<? extends FungungEntity> entityType, Level world) {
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
        // Passes 100 and 2 to LegacyHelpers.potion; it differs from the other ground fungi mob
        // only in the second value, and from the flying one, which passes 60 and 2, only in the
        // first.
        LegacyHelpers.potion(target, MobEffects.POISON, 100, 2);
    }
}
