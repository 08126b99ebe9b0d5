/*
 * A ranged boss, one of four guardians, that fires blindness-inflicting shots and ties its loot
 * and an advancement to the other three. Each partner reference is injected through its setter and
 * read only by checkGuardian, which treats a missing, dead or zero-health partner as defeated.
 * Loot and the advancement both need all three partners to pass that check when this one dies. So
 * they pay out only if this guardian falls last or is never linked to the others.
 */
package com.minovel.aoaplus.entity.legacy.boss;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyProjectiles;
import com.minovel.aoaplus.entity.base.LegacyRangedMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootTable;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.content.entity.base.AoARangedMob;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;
import net.tslat.aoa3.content.entity.projectile.mob.BlueGuardianShotEntity;

import org.jetbrains.annotations.Nullable;

public class BlueGuardianEntity extends LegacyRangedMob {
    /**
     * References to the partner guardians. They start null, which checkGuardian counts as dead, so
     * an unlinked guardian drops loot on its own.
     */
    private RedGuardianEntity redGuardian;
    private GreenGuardianEntity greenGuardian;
    private YellowGuardianEntity yellowGuardian;

    public BlueGuardianEntity(EntityType<? extends BlueGuardianEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_GUARDIAN_DEATH.get();
    }

    @Nullable
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_GUARDIAN_HURT.get();
    }

    @Override
    @Nullable
    public SoundEvent getShootSound() {
        return LegacySounds.ENTITY_GUARDIAN_SHOOT.get();
    }

    // Only drops loot once the other three guardians are dead too
    @Override
    @Nullable
    public ResourceKey<LootTable> getDefaultLootTable() {
        return this.checkGuardian(this.redGuardian) && this.checkGuardian(this.greenGuardian) && this.checkGuardian(this.yellowGuardian) ? super.getDefaultLootTable() : BuiltInLootTables.EMPTY;
    }


    /**
     * Refuses dimension travel whatever the source and destination.
     */
    public boolean canChangeDimensions(Level fromDim, Level toDim) {
        return false;
    }

    public void setGreenGuardian(GreenGuardianEntity greenGuardian) {
        this.greenGuardian = greenGuardian;
    }

    public void setRedGuardian(RedGuardianEntity redGuardian) {
        this.redGuardian = redGuardian;
    }

    public void setYellowGuardian(YellowGuardianEntity yellowGuardian) {
        this.yellowGuardian = yellowGuardian;
    }

    /**
     * A partner counts as defeated when never set, no longer alive, or at exactly 0 health.
     */
    private boolean checkGuardian(LivingEntity guardian) {
        return guardian == null || !guardian.isAlive() || guardian.getHealth() == 0;
    }

    @Override
    public void tick() {
        super.tick();

        if (!this.level().isClientSide()) {
            float healthPercent = this.getHealth() / this.getMaxHealth();
        }
    }

    @Override
    public void die(DamageSource cause) {
        // super.die runs first so the normal death handling, including loot chosen through
        // getDefaultLootTable, happens before the entity is discarded on the server.
        super.die(cause);

        if (!this.level().isClientSide) {
            this.discard();

			// This is the same three-partner check the loot table uses. Every ServerPlayer inside
			// the bounding box grown by 20 on each side gets the kill_four_guardians criterion of
			// the haven/guard_that advancement.
			if (this.checkGuardian(this.yellowGuardian) && this.checkGuardian(this.greenGuardian) && this.checkGuardian(this.redGuardian)) {
				this.level().getEntitiesOfClass(ServerPlayer.class, this.getBoundingBox().inflate(20)).forEach(pl -> {
					LegacyHelpers.advancement(pl, ResourceLocation.fromNamespaceAndPath("aoa3", "haven/guard_that"), "kill_four_guardians");
				});
			}
        }
    }

    @Override
    public void doRangedAttackEntity(BaseMobProjectile projectile, Entity entity) {
        // Other AoARangedMob targets are shot only when LegacyHelpers.canChangeDimensions returns
        // true for them; any other entity is attacked normally.
        if (!(entity instanceof AoARangedMob) || LegacyHelpers.canChangeDimensions(entity))
            super.doRangedAttackEntity(projectile, entity);
    }

    @Override
    public void doProjectileImpactEffect(BaseMobProjectile projectile, Entity target) {
        LegacyHelpers.potion(target, MobEffects.BLINDNESS, 40, 3);
    }

    @Override
    public BaseMobProjectile getNewProjectileInstance() {
        // Each call builds a fresh BlueGuardianShotEntity from the registered type, tied to this
        // mob through LegacyProjectiles.make as a physical projectile.
        return LegacyProjectiles.make(new BlueGuardianShotEntity(AoAProjectiles.BLUE_GUARDIAN_SHOT.get(), this.level()), this, BaseMobProjectile.Type.PHYSICAL);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag compound) {
        super.readAdditionalSaveData(compound);
        if (this.hasCustomName()) {
        }
    }

    @Override
    public void setCustomName(@Nullable Component name) {
        super.setCustomName(name);
    }

    @Override
    public void startSeenByPlayer(ServerPlayer player) {
        super.startSeenByPlayer(player);
    }

    @Override
    public void stopSeenByPlayer(ServerPlayer player) {
        super.stopSeenByPlayer(player);
    }
}
