/*
 * Defines a ranged boss whose own code only chooses its shooting sound and its projectile, a
 * spiritual shot. It overrides no ambient, hurt or death sound, so those come from
 * LegacyRangedMob.
 */
package com.minovel.aoaplus.entity.legacy.boss;

import com.minovel.aoaplus.entity.base.LegacyProjectiles;
import com.minovel.aoaplus.entity.base.LegacyRangedMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;
import net.tslat.aoa3.content.entity.projectile.mob.SpiritualShotEntity;

import org.jetbrains.annotations.Nullable;

public class BaronessEntity extends LegacyRangedMob {

    public BaronessEntity(EntityType<? extends BaronessEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getShootSound() {
        // The shooting sound is the only sound this boss defines, and it is never null here.
        return LegacySounds.ENTITY_BARONESS_SHOOT.get();
    }

    @Override
    public BaseMobProjectile getNewProjectileInstance() {
        // Builds a new spiritual shot on each call, in this boss's current level, with the
        // PHYSICAL projectile type.
        return LegacyProjectiles.make(new SpiritualShotEntity(AoAProjectiles.SPIRITUAL_SHOT.get(), this.level()), this, BaseMobProjectile.Type.PHYSICAL);
    }
}
