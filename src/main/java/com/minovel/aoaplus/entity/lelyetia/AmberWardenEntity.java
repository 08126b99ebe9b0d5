/*
 * Guard mob built on vanilla PathfinderMob goals rather than the legacy base classes. It attacks
 * mobs that implement Enemy and anything that hurts it, and is tied to a restriction area:
 * finalizeSpawn centres the area on the spawn block, save and load carry it across unloads, and
 * MoveTowardsRestrictionGoal walks the guard back when it strays.
 */
package com.minovel.aoaplus.entity.lelyetia;

import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

/**
 * Guard of the amber settlements. It fights the monsters that come near and keeps to its post:
 * it never chases past it and walks back when it strays.
 */
public class AmberWardenEntity extends PathfinderMob {
    public AmberWardenEntity(EntityType<? extends PathfinderMob> type, Level level) { super(type, level); }
    /**
     * Returns a builder, not finished attributes; follow range 24 also bounds how far the target
     * goals search.
     */
    public static AttributeSupplier.Builder attributes() { return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 40.0).add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.ATTACK_DAMAGE, 6.0).add(Attributes.FOLLOW_RANGE, 24.0); }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // MeleeAttackGoal only starts on targets inside the post, so the guard never leaves it to
        // give chase.
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.0D, true));
        // Only runs while the guard is outside its restriction area, walking back at 0.6 times
        // base speed.
        this.goalSelector.addGoal(2, new MoveTowardsRestrictionGoal(this, 0.6D));
        this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 0.5D));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));
        // Retaliation outranks the scan below, so an attacker is chosen over a nearby hostile.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        // Matches any Mob implementing Enemy; 10 is the random check interval, true requires line
        // of sight and false drops the reachability check.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Mob.class, 10, true, false, e -> e instanceof Enemy));
    }

    /**
     * The post is where the guard first spawns, 10 blocks around. Structures set their own post
     * right after this call.
     */
    @Nullable @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData data) {
        // Set before super.finalizeSpawn, so the area already exists during base spawn setup;
        // blockPosition() is the spawn block, giving a radius-10 area around it.
        restrictTo(blockPosition(), 10);
        return super.finalizeSpawn(level, difficulty, spawnType, data);
    }

    /**
     * The post is saved under "Post" and "PostRadius" so it survives unload and reload.
     */
    @Override public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        // Nothing is written when there is no restriction, so such a guard loads with none, since
        // finalizeSpawn does not run again on load.
        if (hasRestriction()) {
            tag.putLong("Post", getRestrictCenter().asLong());
            tag.putFloat("PostRadius", getRestrictRadius());
        }
    }
    @Override public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // Runs after super so the post is applied last; a missing PostRadius reads as 0.0, giving
        // radius 0, and a saved 10.0 casts back to 10.
        if (tag.contains("Post")) restrictTo(BlockPos.of(tag.getLong("Post")), (int) tag.getFloat("PostRadius"));
    }

    /**
     * False for every distance, so the guard never despawns when players move away and its post is
     * kept.
     */
    @Override public boolean removeWhenFarAway(double distance) { return false; }

    @Override protected SoundEvent getAmbientSound() { return LegacySounds.AMBER_WARDEN_AMBIENT.get(); }
    @Override protected SoundEvent getHurtSound(DamageSource source) { return LegacySounds.AMBER_WARDEN_HURT.get(); }
    @Override protected SoundEvent getDeathSound() { return LegacySounds.AMBER_WARDEN_DEATH.get(); }
}
