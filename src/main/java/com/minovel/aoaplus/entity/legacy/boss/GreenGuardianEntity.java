/*
 * A ranged boss, one of four coloured guardians, whose shots explode on hitting an entity or a
 * block. It keeps links to the blue, red and yellow guardians, set from outside through the three
 * setters, and reads them only when choosing its loot table and when it dies. Loot and the nearby
 * players' advancement are given only if checkGuardian finds all three gone.
 */
package com.minovel.aoaplus.entity.legacy.boss;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyProjectiles;
import com.minovel.aoaplus.entity.base.LegacyRangedMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootTable;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.content.entity.base.AoARangedMob;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;
import net.tslat.aoa3.content.entity.projectile.mob.GreenGuardianShotEntity;

import org.jetbrains.annotations.Nullable;

/*
 * Shoots explosive projectiles.
 */
public class GreenGuardianEntity extends LegacyRangedMob {
	/**
	 * Links to the other guardians, null until the matching setter is called; checkGuardian counts
	 * a null link as gone.
	 */
	private BlueGuardianEntity blueGuardian;
	private RedGuardianEntity redGuardian;
	private YellowGuardianEntity yellowGuardian;

	public GreenGuardianEntity(EntityType<? extends GreenGuardianEntity> entityType, Level world) {
		super(entityType, world);
	}

	public @Nullable
	SoundEvent getDeathSound() {
		return LegacySounds.ENTITY_GUARDIAN_DEATH.get();
	}

	public @Nullable
	SoundEvent getHurtSound(DamageSource source) {
		return LegacySounds.ENTITY_GUARDIAN_HURT.get();
	}

	@Nullable
	public SoundEvent getShootSound() {
		return LegacySounds.ENTITY_GUARDIAN_SHOOT.get();
	}

	// Loot only drops once the other three guardians are gone
	@Nullable
	public ResourceKey<LootTable> getDefaultLootTable() {
		// This is the same three-way test as in die. With no links set at all, every test passes
		// and the normal table is used, while any linked guardian still alive gives the empty
		// table.
		return checkGuardian(this.blueGuardian) && checkGuardian(this.redGuardian) && checkGuardian(this.yellowGuardian) ? super.getDefaultLootTable() : BuiltInLootTables.EMPTY;
	}

	/**
	 * Returning false keeps this guardian from being moved to another dimension.
	 */
	public boolean canChangeDimensions(net.minecraft.world.level.Level fromDim, net.minecraft.world.level.Level toDim) {
		return false;
	}

	public void setRedGuardian(RedGuardianEntity redGuardian) {
		this.redGuardian = redGuardian;
	}

	public void setBlueGuardian(BlueGuardianEntity blueGuardian) {
		this.blueGuardian = blueGuardian;
	}

	public void setYellowGuardian(YellowGuardianEntity yellowGuardian) {
		this.yellowGuardian = yellowGuardian;
	}

	// True when the guardian is absent or dead
	private boolean checkGuardian(LivingEntity guardian) {
		return guardian == null || !guardian.isAlive() || guardian.getHealth() == 0F;
	}

	public void tick() {
		super.tick();
		if (!this.level().isClientSide()) {
			float healthPercent = this.getHealth() / this.getMaxHealth();

		}
	}

	public void die(DamageSource cause) {
		super.die(cause);
		// This runs only on the server. The entity is discarded right after dying. Then, if the
		// other three guardians are gone, every ServerPlayer whose box meets this bounding box
		// grown by 20 blocks on each side gets the kill_four_guardians criterion of
		// haven/guard_that, so a green guardian killed while another is still alive grants
		// nothing.
		if (!this.level().isClientSide) {
			this.discard();
			if (this.checkGuardian(this.yellowGuardian) && this.checkGuardian(this.blueGuardian) && this.checkGuardian(this.redGuardian))
				for (ServerPlayer pl : this.level().getEntitiesOfClass(ServerPlayer.class, this.getBoundingBox().inflate(20.0D)))
					LegacyHelpers.advancement(pl, ResourceLocation.fromNamespaceAndPath("aoa3", "haven/guard_that"), "kill_four_guardians");

		}
	}

	public void doRangedAttackEntity(BaseMobProjectile projectile, Entity target) {
		// The projectile is fired unless the target is an AoARangedMob for which
		// LegacyHelpers.canChangeDimensions returns false, in which case the attack is skipped.
		if (!(target instanceof AoARangedMob) || LegacyHelpers.canChangeDimensions(target)) {
			super.doRangedAttackEntity(projectile, target);
		}
	}

	/**
	 * Entity hits and block hits both end in the same LegacyHelpers.explode call with 2.0F, so a
	 * shot that hits a block still explodes.
	 */
	public void doProjectileImpactEffect(BaseMobProjectile projectile, Entity target) {
		LegacyHelpers.explode(this, projectile, 2.0F);
	}

	public void doRangedAttackBlock(BaseMobProjectile projectile, BlockState blockHit, BlockPos pos, Direction sideHit) {
		LegacyHelpers.explode(this, projectile, 2.0F);
	}

	public BaseMobProjectile getNewProjectileInstance() {
		// Each call builds a fresh GreenGuardianShotEntity in this guardian's level and passes it
		// to LegacyProjectiles.make together with this guardian and the PHYSICAL type.
		return LegacyProjectiles.make(new GreenGuardianShotEntity(AoAProjectiles.GREEN_GUARDIAN_SHOT.get(), this.level()), this, BaseMobProjectile.Type.PHYSICAL);
	}

	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		if (this.hasCustomName()) {

		}
	}

	public void setCustomName(@Nullable Component name) {
		super.setCustomName(name);
	}

	public void startSeenByPlayer(ServerPlayer player) {
		super.startSeenByPlayer(player);
	}

	public void stopSeenByPlayer(ServerPlayer player) {
		super.stopSeenByPlayer(player);
	}
}
