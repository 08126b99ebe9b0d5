/*
 * Supplies a LegacyRangedMob with its shooting sound and the projectile it fires. Each request
 * builds a fresh spiritual shot in the mob's current level and hands it to LegacyProjectiles.make
 * together with this mob.
 */
package com.minovel.aoaplus.entity.legacy.haven;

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

/**
 * A ranged mob firing spiritual shots.
 */
public class SpiritProtectorEntity extends LegacyRangedMob {

	public SpiritProtectorEntity(EntityType<? extends SpiritProtectorEntity> entityType, Level world) {
		super(entityType, world);
	}

	@Nullable
	@Override
	public SoundEvent getShootSound() {
		return LegacySounds.ENTITY_SPIRIT_PROTECTOR_SHOOT.get();
	}

	@Override
	public BaseMobProjectile getNewProjectileInstance() {
		// A new shot is created on every call, so no projectile state carries over between
		// attacks. The PHYSICAL type is the same for every shot.
		return LegacyProjectiles.make(new SpiritualShotEntity(AoAProjectiles.SPIRITUAL_SHOT.get(), level()), this, BaseMobProjectile.Type.PHYSICAL);
	}
}
