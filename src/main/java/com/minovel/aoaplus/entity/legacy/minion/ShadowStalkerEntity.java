package com.minovel.aoaplus.entity.legacy.minion;

import com.minovel.aoaplus.registry.AoAPlusEntities;

import java.util.Objects;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.AoASounds;

import org.jetbrains.annotations.Nullable;

/**
 * Shadow Stalker - a short-lived tame minion that fights hostiles for its
 * owner (attacks what the owner hits, never players) and vanishes after
 * {@link #LIFESPAN} ticks.
 */
public class ShadowStalkerEntity extends TamableAnimal {

	/** Ticks before the minion vanishes on its own. */
	public static final int LIFESPAN = 250;

	/**
	 * Age in ticks, counted only on the server and saved as "MinionAge", so a reload does not
	 * restart the lifespan.
	 */
	private int minionTicks;

	public ShadowStalkerEntity(EntityType<? extends ShadowStalkerEntity> type, Level level) {
		super(type, level);
	}

	/** Convenience ctor: built at the caster's position, tamed to a player caster. */
	public ShadowStalkerEntity(Level level, LivingEntity caster) {
		// Only a player caster tames the minion. Any other caster leaves it with no owner UUID, so
		// every owner check below is skipped.
		this(AoAPlusEntities.SHADOW_STALKER.get(), level);
		if (caster instanceof Player player) {
			setTame(true, false);
			setOwnerUUID(player.getUUID());
		}
		// Takes the caster's yaw but pitch 0, so the minion always spawns facing level.
		moveTo(caster.getX(), caster.getY(), caster.getZ(), caster.getYRot(), 0);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes()
				.add(Attributes.MAX_HEALTH, 25.0D)
				.add(Attributes.MOVEMENT_SPEED, 0.3D)
				.add(Attributes.ATTACK_DAMAGE, 15.0D)
				.add(Attributes.FOLLOW_RANGE, 16.0D);
	}

	@Override
	protected void registerGoals() {
		// Tame fight AI: follow the owner, attack hostiles and whatever the
		// owner hit or was hurt by.
		this.goalSelector.addGoal(1, new FloatGoal(this));
		this.goalSelector.addGoal(2, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		this.goalSelector.addGoal(3, new RandomLookAroundGoal(this));
		this.goalSelector.addGoal(4, new FollowOwnerGoal(this, 1.0D, 30.0F, 100.0F));
		this.goalSelector.addGoal(5, new LookAtPlayerGoal(this, Player.class, 8f));
		this.goalSelector.addGoal(6, new MeleeAttackGoal(this, 1.5d, true));
		this.goalSelector.addGoal(7, new LeapAtTargetGoal(this, 0.3F));
		this.goalSelector.addGoal(8, new MoveTowardsTargetGoal(this, 0.8, 16.0f));
		// Proactive search: the 0 interval searches on every tick, and isValidVictim limits hits
		// to unowned, untamed hostiles.
		this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 0, false, false,
				this::isValidVictim));
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
		this.targetSelector.addGoal(3, new OwnerHurtByTargetGoal(this));
		this.targetSelector.addGoal(4, new OwnerHurtTargetGoal(this));
	}

	/**
	 * Whether this is a legitimate thing for a tame minion/shadow to ATTACK.
	 * Rejects players, any owned or tamed entity (pets, summons - via
	 * OwnableEntity so it covers non-tameable owned things), other shadow
	 * stalkers, itself, the owner, and anything that isn't hostile.
	 */
	public boolean isValidVictim(@Nullable LivingEntity target) {
		// Stricter than mayAttack: this also rejects anything with any owner, any tamed animal and
		// every non-Enemy, so targets the minion picks by itself are only true hostiles.
		if (target == null || !target.isAlive() || target == this) return false;
		if (target instanceof Player) return false;
		if (target instanceof ShadowStalkerEntity) return false;
		// Any entity with an owner (pets, allied summons, other minions).
		if (target instanceof OwnableEntity ownable && ownable.getOwnerUUID() != null) return false;
		if (target instanceof TamableAnimal tam && tam.isTame()) return false;
		UUID owner = getOwnerUUID();
		if (owner != null && owner.equals(target.getUUID())) return false;
		return target instanceof Enemy; // only true hostiles
	}

	/**
	 * Friendly-fire guard used by {@link #setTarget}, {@link #setLastHurtByMob},
	 * {@link #wantsToAttack} and {@link #canAttack}: refuses players, other
	 * shadow stalkers, the owner and anything owned by the owner.
	 */
	private boolean mayAttack(@Nullable LivingEntity target) {
		// A null target means clearing the target, which is always allowed.
		if (target == null) return true;
		if (target instanceof Player) return false;
		if (target instanceof ShadowStalkerEntity) return false;
		UUID owner = getOwnerUUID();
		if (owner != null && owner.equals(target.getUUID())) return false;
		// Blocks only entities owned by this minion's owner. Things owned by someone else pass
		// here, unlike in isValidVictim.
		if (target instanceof OwnableEntity ownable && owner != null && Objects.equals(ownable.getOwnerUUID(), owner))
			return false;
		return true;
	}

	@Override
	public void setTarget(@Nullable LivingEntity target) {
		// A refused target is ignored rather than cleared, so any current target stays.
		if (!mayAttack(target)) return;
		super.setTarget(target);
	}

	@Override
	public void setLastHurtByMob(@Nullable LivingEntity attacker) {
		// Never retaliate against the owner or friendly entities.
		if (!mayAttack(attacker)) return;
		super.setLastHurtByMob(attacker);
	}

	/**
	 * Vetoes friendly targets (see {@link #mayAttack}) and other tamed animals.
	 */
	@Override
	public boolean wantsToAttack(LivingEntity target, LivingEntity owner) {
		// Also vetoes every tamed animal, including pets of other owners that mayAttack would let
		// through.
		return mayAttack(target) && !(target instanceof TamableAnimal tame && tame.isTame());
	}

	@Override
	public boolean canAttack(LivingEntity target) {
		return super.canAttack(target) && mayAttack(target);
	}

	@Override
	public boolean isInvulnerableTo(DamageSource source) {
		// Immune to damage dealt by its owner.
		Entity attacker = source.getEntity();
		// With no owner UUID, nothing is exempt beyond what super rules out.
		return super.isInvulnerableTo(source)
				|| (attacker != null && getOwnerUUID() != null && getOwnerUUID().equals(attacker.getUUID()));
	}

	@Override
	public void tick() {
		// super runs first, so the minion still acts on its final tick. With LIFESPAN 250 it is
		// discarded on its 250th server tick, about 12.5 seconds at 20 ticks per second.
		super.tick();
		// Lifespan decay.
		if (!this.level().isClientSide && ++this.minionTicks >= LIFESPAN) {
			this.discard();
		}
	}

	@Override
	public void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.putInt("MinionAge", this.minionTicks);
	}

	@Override
	public void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		// A tag without "MinionAge" reads as 0, so the lifespan starts over.
		this.minionTicks = tag.getInt("MinionAge");
	}

	// A tamed minion is neither bred nor despawned by range.
	@Override public boolean isFood(ItemStack stack) { return false; }
	@Nullable @Override public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent) { return null; }
	@Override public boolean removeWhenFarAway(double distanceToClosestPlayer) { return false; }

	// Distorter sound set.
	@Nullable @Override protected SoundEvent getAmbientSound() { return AoASounds.ENTITY_DISTORTER_AMBIENT.get(); }
	@Nullable @Override protected SoundEvent getHurtSound(DamageSource damageSource) { return AoASounds.ENTITY_DISTORTER_HURT.get(); }
	@Nullable @Override protected SoundEvent getDeathSound() { return AoASounds.ENTITY_DISTORTER_DEATH.get(); }
	/**
	 * Uses the vanilla hostile fall sounds instead of the default living ones.
	 */
	@Override public LivingEntity.Fallsounds getFallSounds() { return new LivingEntity.Fallsounds(SoundEvents.HOSTILE_SMALL_FALL, SoundEvents.HOSTILE_BIG_FALL); }
}
