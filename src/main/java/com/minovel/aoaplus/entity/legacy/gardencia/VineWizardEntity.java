/*
 * Gardencia ranged mob on LegacyRangedMob that sets only its shoot sound and the projectile it
 * fires. Each attack gets a magic ball from getNewProjectileInstance.
 */
package com.minovel.aoaplus.entity.legacy.gardencia;

import com.minovel.aoaplus.entity.base.LegacyProjectiles;
import com.minovel.aoaplus.entity.base.LegacyRangedMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;
import net.tslat.aoa3.content.entity.projectile.mob.MagicBallEntity;

import org.jetbrains.annotations.Nullable;

public class VineWizardEntity extends LegacyRangedMob {

    public VineWizardEntity(EntityType<? extends VineWizardEntity> entityType, Level world) {
        super(entityType, world);
    }

    /**
     * Only the shoot sound is replaced here, so ambient, hurt and death sounds are inherited from
     * LegacyRangedMob.
     */
    @Nullable
    @Override
    public SoundEvent getShootSound() {
        return LegacySounds.ENTITY_VINE_WIZARD_SHOOT.get();
    }

    @Override
    public BaseMobProjectile getNewProjectileInstance() {
        // A new MagicBallEntity is made in this mob's level on every call and handed with this mob
        // and the PHYSICAL type to LegacyProjectiles.make.
        return LegacyProjectiles.make(new MagicBallEntity(AoAProjectiles.MAGIC_BALL.get(), this.level()), this, BaseMobProjectile.Type.PHYSICAL);
    }
}
