/*
 * Defines a ranged boss whose only code is its projectile, a spiritual shot. Every sound is left
 * to LegacyRangedMob.
 */
package com.minovel.aoaplus.entity.legacy.boss;

import com.minovel.aoaplus.entity.base.LegacyProjectiles;
import com.minovel.aoaplus.entity.base.LegacyRangedMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;
import net.tslat.aoa3.content.entity.projectile.mob.SpiritualShotEntity;

public class CreepEntity extends LegacyRangedMob {

    public CreepEntity(EntityType<? extends CreepEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    public BaseMobProjectile getNewProjectileInstance() {
        // Builds a new spiritual shot on each call in this boss's current level, with this boss as
        // the shooter and the PHYSICAL type.
        return LegacyProjectiles.make(new SpiritualShotEntity(AoAProjectiles.SPIRITUAL_SHOT.get(), this.level()), this, BaseMobProjectile.Type.PHYSICAL);
    }
}
