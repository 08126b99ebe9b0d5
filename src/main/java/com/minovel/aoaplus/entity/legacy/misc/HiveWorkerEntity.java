/*
 * Defines a hive worker melee mob that runs in one of two modes, chosen on each call by whether
 * its persistent data holds the ally UUID key. A normal worker keeps the base melee behaviour,
 * with a sensor that picks up players and owned entities. A summoned ally targets only living
 * enemies that are not friendly. Its customServerAiStep scrubs brain memories before and after the
 * base AI tick and then looks for the nearest enemy. Meanwhile setTarget, getTarget, hurt,
 * doHurtTarget, canAttack and isAlliedTo each screen out players, owned entities and other allies,
 * and because the flag is read fresh every time, changing it switches modes on the next call.
 */
package com.minovel.aoaplus.entity.legacy.misc;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.entity.legacy.boss.HiveKingEntity;
import com.minovel.aoaplus.registry.AoAPlusEntities;
import com.minovel.aoaplus.registry.LegacySounds;

import java.util.Comparator;
import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.brain.sensor.AggroBasedNearbyLivingEntitySensor;
import net.tslat.aoa3.content.entity.brain.sensor.AggroBasedNearbyPlayersSensor;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;
import net.tslat.smartbrainlib.api.core.sensor.vanilla.HurtBySensor;
import net.tslat.smartbrainlib.util.BrainUtils;

import org.jetbrains.annotations.Nullable;

public class HiveWorkerEntity extends LegacyMeleeMob {
    /**
     * Places the worker at the hive king's position in the king's level, using the registered
     * worker type, a random yaw from 0 up to 360 degrees and a pitch of 1.
     */
    public HiveWorkerEntity(HiveKingEntity hiveKing) {
        this(AoAPlusEntities.HIVE_WORKER.get(), hiveKing.level());
        this.moveTo(hiveKing.getX(), hiveKing.getY(), hiveKing.getZ(), this.random.nextFloat() * 360.0F, 1.0F);
    }

    public HiveWorkerEntity(EntityType<? extends HiveWorkerEntity> entityType, Level world) {
        super(entityType, world);
    }

    /** True when this worker has been marked as a summoned ally rather than a normal hive spawn. */
    public boolean isSummonedAlly() {
        // Only the presence of a UUID under this key matters; its value is never read, and nothing
        // in this class sets or clears it.
        return this.getPersistentData().hasUUID("aoaplus_hive_ally");
    }

    /** True for players, for owned (tamed) entities and for other summoned hive worker allies. */
    public static boolean isFriendly(@Nullable Entity e) {
        // Null counts as not friendly, so callers can pass an empty memory or a damage source
        // without an entity.
        if (e == null)
            return false;

        if (e instanceof Player)
            return true;

        // An ownable entity whose owner UUID is null does not count as friendly.
        if (e instanceof OwnableEntity o && o.getOwnerUUID() != null)
            return true;

        return e instanceof HiveWorkerEntity w && w.isSummonedAlly();
    }

    /** A summoned ally engages enemies but never the player or anything tamed by the player. */
    private boolean isValidAllyTarget(@Nullable LivingEntity t) {
        // Entities that do not implement Enemy are never chosen, even when unowned.
        return t != null && t != this && t.isAlive() && t instanceof Enemy && !isFriendly(t);
    }

    @Override
    public List<ExtendedSensor<? extends LegacyMeleeMob>> getSensors() {
        // Three sensors: nearby players, nearby living entities filtered by the mode-dependent
        // predicate and rescanned every 20 ticks, and the hurt-by sensor that records attackers.
        return List.of(
                new AggroBasedNearbyPlayersSensor(),
                new AggroBasedNearbyLivingEntitySensor<LegacyMeleeMob>()
                        .setPredicate((target, entity) -> entity instanceof HiveWorkerEntity w && w.isSummonedAlly()
                                ? w.isValidAllyTarget(target)
                                // Regular hive workers only pick up owned (tamed) entities as nearby targets
                                : target instanceof OwnableEntity tamed && tamed.getOwnerUUID() != null)
                        .setScanRate(entity -> 20),
                new HurtBySensor()
        );
    }

    /**
     * Owner-loyalty guard for a summoned ally: clears the nearest-player memory, drops hurt-by memories caused by
     * friendly entities and clears any current target that is no longer a valid ally target.
     */
    private void sanitizeAllyMemories() {
        Brain<?> brain = this.getBrain();

        // An ally never chases players, so this memory is wiped on every call, whatever the player
        // sensor wrote.
        BrainUtils.clearMemory(brain, MemoryModuleType.NEAREST_VISIBLE_ATTACKABLE_PLAYER);

        // Both hurt-by memories are cleared together so the brain cannot retaliate against a
        // friendly attacker through either one.
        if (isFriendly(BrainUtils.getMemory(brain, MemoryModuleType.HURT_BY_ENTITY))) {
            BrainUtils.clearMemory(brain, MemoryModuleType.HURT_BY_ENTITY);
            BrainUtils.clearMemory(brain, MemoryModuleType.HURT_BY);
        }

        LivingEntity t = BrainUtils.getMemory(brain, MemoryModuleType.ATTACK_TARGET);

        if (t != null && !isValidAllyTarget(t))
            BrainUtils.setTargetOfEntity(this, null);

        // super.getTarget is needed because the overridden getTarget already hides invalid targets
        // and would return null, leaving the stored target in place.
        if (super.getTarget() != null && !isValidAllyTarget(super.getTarget()))
            super.setTarget(null);
    }

    private void acquireAllyTarget() {
        Brain<?> brain = this.getBrain();

        // Searches only when there is no attack target and the tick count is a multiple of 10; for
        // example, tick 30 searches and tick 31 returns at once.
        if (BrainUtils.getMemory(brain, MemoryModuleType.ATTACK_TARGET) != null || this.tickCount % 10 != 0)
            return;

        // Takes the closest valid enemy inside the bounding box grown by 16 blocks each way,
        // comparing squared distances; if none is found, the target stays empty.
        this.level().getEntitiesOfClass(LivingEntity.class, this.getBoundingBox().inflate(16), this::isValidAllyTarget).stream()
                .min(Comparator.comparingDouble(this::distanceToSqr))
                .ifPresent(e -> BrainUtils.setTargetOfEntity(this, e));
    }


	/*
		Override methods
	 */

    @Override
    protected void customServerAiStep() {
        // Read once so that the steps before and after the base tick agree even if the flag
        // changes during it.
        boolean ally = isSummonedAlly();

        // Cleaning before the base tick keeps the brain from acting on friendly memories left from
        // the previous tick.
        if (ally)
            sanitizeAllyMemories();

        super.customServerAiStep();

        // Cleaning again removes whatever the base tick wrote, and only then is a new enemy
        // sought, so a target found here is not wiped in the same tick.
        if (ally) {
            sanitizeAllyMemories();
            acquireAllyTarget();
        }
    }

    @Override
    public void setTarget(@Nullable LivingEntity target) {
        // For an ally, an invalid request becomes null instead of being ignored, so it also clears
        // the current target.
        if (target != null && isSummonedAlly() && !isValidAllyTarget(target))
            target = null;

        super.setTarget(target);
    }

    @Nullable
    @Override
    public LivingEntity getTarget() {
        LivingEntity t = super.getTarget();

        // Hides an invalid stored target without clearing it; sanitizeAllyMemories does the
        // clearing.
        return t != null && isSummonedAlly() && !isValidAllyTarget(t) ? null : t;
    }

    @Override
    public boolean doHurtTarget(Entity target) {
        // Returning false means the swing does no damage to a friendly entity.
        if (isSummonedAlly() && isFriendly(target))
            return false;

        return super.doHurtTarget(target);
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // For an ally, damage whose causing or direct entity is friendly is refused, except damage
        // types tagged as bypassing invulnerability.
        if (isSummonedAlly() && (isFriendly(source.getEntity()) || isFriendly(source.getDirectEntity())) && !source.is(DamageTypeTags.BYPASSES_INVULNERABILITY))
            return false;

        return super.hurt(source, amount);
    }

    @Override
    public boolean isAlliedTo(Entity other) {
        if (isSummonedAlly() && isFriendly(other))
            return true;

        return super.isAlliedTo(other);
    }

    @Override
    public boolean canAttack(LivingEntity target) {
        if (isSummonedAlly() && isFriendly(target))
            return false;

        return super.canAttack(target);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        // All three sound methods reuse the parasect sound events.
        return LegacySounds.ENTITY_PARASECT_AMBIENT.get();
    }

    @Nullable
    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_PARASECT_DEATH.get();
    }

    @Nullable
    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_PARASECT_HURT.get();
    }
}
