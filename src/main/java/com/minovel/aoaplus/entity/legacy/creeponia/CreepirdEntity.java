package com.minovel.aoaplus.entity.legacy.creeponia;

import com.minovel.aoaplus.entity.base.LegacyFlyingMeleeMob;
import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.Swelling;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.tslat.aoa3.common.registration.item.AoAItems;
import net.tslat.aoa3.util.PlayerUtil;

import org.jetbrains.annotations.Nullable;

/**
 * A flying creeper that circles above its target, swoops at it and explodes after a short fuse.
 */
public class CreepirdEntity extends LegacyFlyingMeleeMob implements Swelling {
	/**
	 * Synced fuse step: -1 when idle, 1 when fusing. It is added to fuse every tick, and clients
	 * read it to count their own fuse.
	 */
	private static final EntityDataAccessor<Integer> FUSE_STATE = SynchedEntityData.defineId(CreepirdEntity.class, EntityDataSerializers.INT);
	/** Fuse ticks needed to explode. */
	private static final int FUSE = 30;
	/** Ticks spent fusing so far. */
	private int fuse;
	private int lastFuse;

	/** 0 while circling above the target, 1 while swooping at it. */
	private int flightMode;

	private int flightTicks;
	/** Ticks of circling before it can commit to a dive. */
	private int circleTime = 60;

	private float swoopSpeed = 0.3f;
	/** Current angle around the circle. */
	private float circleAngle;

	@Override
	public void travel(Vec3 input) {
		@Nullable final LivingEntity t = getTarget();
		// Steering runs only on the server with a living target. Otherwise the normal flying
		// movement applies.
		if (level().isClientSide || t == null || !t.isAlive()) {
			super.travel(input);
			return;
		}
		final boolean fusing = entityData.get(FUSE_STATE) > 0;
		final Vec3 dest;
		final float cruise;
		if (fusing) {
			dest = t.getEyePosition().add(0, 0.4, 0);
			cruise = 0.1f;
		}
		else if (flightMode == 0) {
			// Circle above the target until the cooldown is over and it is in sight, then swoop
			circleAngle += 0.07f;
			// Circles with a 7-block radius, 6 blocks above the target. At 0.07 rad per tick a lap
			// takes about 90 ticks.
			dest = t.position().add(Math.cos(circleAngle) * 7.0, 6.0, Math.sin(circleAngle) * 7.0);
			cruise = 0.38f;
			if (++flightTicks > circleTime && getSensing().hasLineOfSight(t)) {
				flightMode = 1;
				flightTicks = 0;
				swoopSpeed = 0.35f;
			}
		}
		else {
			// Swoop at the target, speeding up on the way
			dest = t.getEyePosition();
			// Speed starts at 0.35 and gains 0.03 per tick, reaching the 0.9 cap on the 19th tick.
			swoopSpeed = Math.min(0.9f, swoopSpeed + 0.03f);
			cruise = swoopSpeed;
			// A squared distance of 2.6 is about 1.6 blocks.
			if (distanceToSqr(t) < 2.6) {
				this.onAttack(t);
			}
			// Give up the swoop after a while or when hitting a wall
			if (++flightTicks > 70 || horizontalCollision) {
				flightMode = 0;
				flightTicks = 0;
				// The next circling phase lasts 40 to 99 ticks.
				circleTime = 40 + random.nextInt(60);
			}
		}
		final Vec3 dir = dest.subtract(position());
		final double len = dir.length();
		// Caps the wanted velocity at cruise speed but never overshoots a closer destination.
		final Vec3 want = len < cruise ? dir : dir.scale(cruise / len);
		// Moves only 20% of the way toward the wanted velocity each tick, so turns stay smooth.
		setDeltaMovement(getDeltaMovement().add(want.subtract(getDeltaMovement()).scale(0.2)));
		move(MoverType.SELF, getDeltaMovement());
		final Vec3 v = getDeltaMovement();
		if (v.horizontalDistanceSqr() > 1.0e-4) {
			// atan2 measures from +x. Subtracting 90 turns it into a Minecraft yaw, where 0 faces
			// +z.
			setYRot((float)(Mth.atan2(v.z, v.x) * (180.0 / Math.PI)) - 90f);
			yBodyRot = getYRot();
		}
	}

	@Override
	protected void defineSynchedData(final SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(FUSE_STATE, -1);
	}

	@Override
	public float getSwelling(final float pt) {
		return Mth.lerp(pt, this.lastFuse, this.fuse) / 28f;
	}

	@Override
	public void tick() {
		if (isAlive()) {
			if (!this.level().isClientSide) {
				final LivingEntity t = getTarget();
				int st = entityData.get(FUSE_STATE);

				// Cancel the fuse if the target gets away or out of sight
				if (t != null && t.isAlive()) {
					// 36 is 6 blocks squared.
					if (st > 0 && (distanceToSqr(t) > 36.0 || !getSensing().hasLineOfSight(t))) {
						st = -1;
					}
				}
				else {
					st = -1;
				}
				// Written every tick so clients follow the cancel.
				entityData.set(FUSE_STATE, st);
			}

			this.lastFuse = this.fuse;
			final int st = entityData.get(FUSE_STATE);
			if (st > 0 && this.fuse == 0) {
				// Idle -> fusing gives you notice
				playSound(SoundEvents.CREEPER_PRIMED, 1.0f, 0.7f);
			}
			// Idle ticks drain the fuse by 1 and never below 0. A cancelled fuse winds down rather
			// than resetting, and the primed sound only replays once it is back at 0.
			this.fuse = Math.max(0, this.fuse + st);

			if (st > 0) {
				// Slow down while fusing
				setDeltaMovement(getDeltaMovement().scale(0.6));
			}
			// Explodes after 30 fusing ticks in a row, about 1.5 seconds.
			if (this.fuse >= FUSE && !this.level().isClientSide) {
				LegacyHelpers.explode(this, 2.5f);
				discard();
				return;
			}
		}
		super.tick();
	}

	public CreepirdEntity(EntityType<? extends CreepirdEntity> entityType, Level world) {
		super(entityType, world);
	}

	@Nullable
	@Override
	public SoundEvent getAmbientSound() {
		return LegacySounds.ENTITY_CREEPIRD_AMBIENT.get();
	}

	@Nullable
	@Override
	public SoundEvent getDeathSound() {
		return LegacySounds.ENTITY_CREEPIRD_DEATH.get();
	}

	@Nullable
	@Override
	public SoundEvent getHurtSound(DamageSource source) {
		return LegacySounds.ENTITY_CREEPIRD_HURT.get();
	}

	public void onAttack(Entity target) {
		// Start the fuse on contact
		entityData.set(FUSE_STATE, 1);
	}

	@Override
	public void die(DamageSource cause) {
		super.die(cause);
		// The bonus only applies if super.die actually marked the entity dead.
		if (this.dead && !this.level().isClientSide()) {
			final Player player = PlayerUtil.getPlayerOrOwnerIfApplicable(cause.getEntity());
			if (player != null && player.hasEffect(MobEffects.POISON)) {
				// A poisoned killer holding a blank realmstone gets a Mysterium realmstone.
				if (LegacyHelpers.findInventoryItem(player, new ItemStack(AoAItems.BLANK_REALMSTONE.get()), true, 1)) {
					LegacyHelpers.giveOrDrop(player, new ItemStack(AoAItems.MYSTERIUM_REALMSTONE.get()));
				}
			}
		}
	}
}
