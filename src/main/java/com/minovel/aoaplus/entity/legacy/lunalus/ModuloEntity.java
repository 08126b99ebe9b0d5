/*
 * A flying ranged mob whose shots are ModuloShotEntity projectiles, fired with the illusion SMG
 * fire sound and accompanied by its own ambient, hurt and death sounds. getNewProjectileInstance
 * builds a fresh projectile on every call, so each shot is a separate entity.
 */
package com.minovel.aoaplus.entity.legacy.lunalus;

import com.minovel.aoaplus.entity.base.LegacyFlyingRangedMob;
import com.minovel.aoaplus.entity.base.LegacyProjectiles;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;
import net.tslat.aoa3.content.entity.projectile.mob.ModuloShotEntity;

import org.jetbrains.annotations.Nullable;

public class ModuloEntity extends LegacyFlyingRangedMob {

    public ModuloEntity(EntityType<? extends ModuloEntity> type, Level level) {
        super(type, level);
    }

    @Override
    public @Nullable SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_MODULO_AMBIENT.get();
    }

    @Override
    public @Nullable SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_MODULO_HURT.get();
    }

    @Override
    public @Nullable SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_MODULO_DEATH.get();
    }

    @Override
    public @Nullable SoundEvent getShootSound() {
        return LegacySounds.ITEM_ILLUSION_SMG_FIRE.get();
    }

    @Override
    public BaseMobProjectile getNewProjectileInstance() {
        return LegacyProjectiles.make(new ModuloShotEntity(AoAProjectiles.MODULO_SHOT.get(), this.level()), this, BaseMobProjectile.Type.PHYSICAL);
    }
}
