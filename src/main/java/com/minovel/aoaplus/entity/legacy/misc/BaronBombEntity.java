/*
 * The server-side tick decides when to detonate, using a proximity test that depends on the owner
 * and a countdown kept in timer. Timer is saved and restored with the entity. Both explode() and
 * hurt() end by discarding the bomb. The owner field is set only by the owner constructor and is
 * never saved, so a reloaded bomb has a null owner and follows the rules for non-player owners.
 * ownedBy is shared by the trigger filter and the explosion's damage calculator.
 */
package com.minovel.aoaplus.entity.legacy.misc;

import com.minovel.aoaplus.registry.LegacyMisc;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.ExplosionDamageCalculator;
import net.minecraft.world.level.Level;

/**
 * Baron Bomb - a mine that drops to the ground where it is summoned and
 * detonates when a valid target touches it, or after its 150-tick fuse -
 * whichever comes first.
 */
public class BaronBombEntity extends Entity {
	private static final int FUSE_TICKS = 150;

	private int timer = FUSE_TICKS;
	/**
	 * A null owner makes the bomb act as non-player-owned and credit its explosion to itself.
	 */
	private LivingEntity owner;

	public BaronBombEntity(EntityType<? extends BaronBombEntity> type, Level level) {
		super(type, level);
	}

	public BaronBombEntity(LivingEntity owner) {
		this(LegacyMisc.BARON_BOMB.get(), owner.level());
		this.owner = owner;

		// Summon at the floor under the owner (up to 32 blocks down).
		BlockPos.MutableBlockPos groundPos = owner.blockPosition().mutable();

		// Takes at most 32 steps and stops at the world floor or above the first block with a
		// collision shape. Example: an owner at Y 70 over solid ground at Y 66 ends with groundPos
		// at Y 67.
		for (int i = 0; i < 32; i++) {
			if (groundPos.getY() <= owner.level().getMinBuildHeight()
					|| !owner.level().getBlockState(groundPos.below()).getCollisionShape(owner.level(), groundPos.below()).isEmpty()) {
				break;
			}

			groundPos.move(0, -1, 0);
		}

		// Keeps the owner's exact X and Z but uses the block Y found above.
		moveTo(owner.getX(), groundPos.getY(), owner.getZ(), 0, 0);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {}

	@Override
	public boolean isPickable() {
		return isAlive();
	}

	@Override
	public boolean isPushable() {
		return false;
	}

	@Override
	public void tick() {
		super.tick();

		// Gravity of 0.04 per tick is applied only while airborne, then motion is damped by 0.6
		// horizontally and 0.98 vertically.
		if (!onGround())
			setDeltaMovement(getDeltaMovement().add(0, -0.04, 0));

		move(MoverType.SELF, getDeltaMovement());
		setDeltaMovement(getDeltaMovement().multiply(0.6, 0.98, 0.6));

		// Movement runs on both sides; triggering and the fuse run only on the server.
		if (level().isClientSide)
			return;

		// Player-owned mines are set off by non-player entities the owner doesn't
		// own; other mines are set off by players in survival/adventure.
		boolean shouldDetonate = owner instanceof Player
				? !level().getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(0.3),
				e -> e.isAlive() && !(e instanceof Player) && !ownedBy(e)).isEmpty()
				: !level().getEntitiesOfClass(Player.class, getBoundingBox().inflate(0.2),
				p -> !p.isSpectator() && !p.isCreative()).isEmpty();

		// Checked before the decrement, so the sound plays 15 ticks before a fuse-only explosion.
		// A reloaded timer already below 16 skips it.
		if (timer == 16) {
			level().playSound(null, getX(), getY(), getZ(),
					BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("aoa3:entity.baron_bomb.prime")),
					SoundSource.NEUTRAL, 1, 1);
		}

		// When a target triggers the bomb, the short-circuit skips the decrement.
		if (shouldDetonate || --timer <= 0)
			explode();
	}

	/**
	 * With a null owner this is false for every entity.
	 */
	private boolean ownedBy(Entity entity) {
		return entity == owner
				|| entity instanceof OwnableEntity ownable && owner != null && owner.getUUID().equals(ownable.getOwnerUUID());
	}

	private void explode() {
		// A player-owned bomb makes a strength 2.3 blast credited to the owner, and its calculator
		// spares players and anything ownedBy accepts.
		if (owner instanceof Player) {
			level().explode(owner, null, new ExplosionDamageCalculator() {
				@Override
				public boolean shouldDamageEntity(Explosion explosion, Entity entity) {
					return !ownedBy(entity) && !(entity instanceof Player);
				}
			}, getX(), getY() + 0.5D, getZ(), 2.3F, false, Level.ExplosionInteraction.NONE);

			discard();

			return;
		}

		// Any other bomb makes a 3.5 blast credited to the owner, or to the bomb itself when there
		// is no owner.
		level().explode(owner != null ? owner : this, getX(), getY() + 0.5D, getZ(), 3.5F, Level.ExplosionInteraction.NONE);
		discard();
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (level().isClientSide || !isAlive())
			return false;

		// An explosion or the owner's own hit only discards the bomb, so one bomb's blast removes
		// nearby bombs instead of setting them off.
		if (isInvulnerableTo(source))
			return false;

		// Other hits set the bomb off; explosions and the owner's hits just remove it.
		if (!source.is(DamageTypeTags.IS_EXPLOSION) && (owner == null || source.getEntity() != owner))
			explode();
		else
			discard();

		return false;
	}

	@Override
	public void push(double x, double y, double z) {}

	@Override
	protected void readAdditionalSaveData(CompoundTag compound) {
		// A missing key reads as 0, which makes the next server tick explode the bomb.
		this.timer = compound.getInt("Timer");
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag compound) {
		compound.putInt("Timer", this.timer);
	}

	/**
	 * Remaining fuse ticks, counted down only on the server.
	 */
	public int timer() {
		return this.timer;
	}
}
