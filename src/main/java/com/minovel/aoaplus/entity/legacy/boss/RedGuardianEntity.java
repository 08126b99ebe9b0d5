/*
 * Red member of a four-guardian group: a ranged mob firing red guardian shots that holds links to
 * the blue, green and yellow guardians. The links are set from outside through the setters and
 * read by checkGuardian, which decides both whether this guardian drops loot and whether its death
 * grants the group advancement, so only the last of the four to die does either. Ranged attacks
 * skip AoARangedMob targets unless a helper allows them.
 */
package com.minovel.aoaplus.entity.legacy.boss;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyProjectiles;
import com.minovel.aoaplus.entity.base.LegacyRangedMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootTable;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.content.entity.base.AoARangedMob;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;
import net.tslat.aoa3.content.entity.projectile.mob.RedGuardianShotEntity;

import org.jetbrains.annotations.Nullable;

public class RedGuardianEntity extends LegacyRangedMob {
    /**
     * Links to the other three guardians, set only through the setters below; a null link counts
     * as already gone.
     */
    private BlueGuardianEntity blueGuardian;
    private GreenGuardianEntity greenGuardian;
    private YellowGuardianEntity yellowGuardian;

    public RedGuardianEntity(EntityType<? extends RedGuardianEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_GUARDIAN_DEATH.get();
    }

    @Nullable
    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_GUARDIAN_HURT.get();
    }

    @Nullable
    @Override
    public SoundEvent getShootSound() {
        return LegacySounds.ENTITY_GUARDIAN_SHOOT.get();
    }

    // Only drops loot once the other three guardians are dead too
    @Nullable
    @Override
    public ResourceKey<LootTable> getDefaultLootTable() {
        // Checks the three links in order and stops at the first live one; with blue null, green
        // dead and yellow at 5 health, the yellow check fails and BuiltInLootTables.EMPTY is
        // returned, so this guardian drops nothing.
        return this.checkGuardian(this.blueGuardian) && this.checkGuardian(this.greenGuardian) && this.checkGuardian(this.yellowGuardian) ? super.getDefaultLootTable() : BuiltInLootTables.EMPTY;
    }

    /**
     * Returns false for any pair of levels passed in.
     */
    public boolean canChangeDimensions(Level fromDim, Level toDim) {
        return false;
    }

    public void setBlueGuardian(BlueGuardianEntity blueGuardian) {
        // A later call replaces the link; nothing in this class clears it, so a linked guardian
        // that has died is told apart only by checkGuardian.
        this.blueGuardian = blueGuardian;
    }

    public void setGreenGuardian(GreenGuardianEntity greenGuardian) {
        this.greenGuardian = greenGuardian;
    }

    public void setYellowGuardian(YellowGuardianEntity yellowGuardian) {
        this.yellowGuardian = yellowGuardian;
    }

    // True when the guardian is absent or dead
    private boolean checkGuardian(LivingEntity guardian) {
        // A null link, an entity that is no longer alive and one whose health reads exactly 0 all
        // count as gone; any positive health keeps the group from completing.
        return guardian == null || !guardian.isAlive() || guardian.getHealth() == 0;
    }

    @Override
    public void die(DamageSource cause) {
        // Inherited death handling runs first, before the discard and the group check.
        super.die(cause);

        if (!this.level().isClientSide) {
            // Discarded right after death, so the body skips the death animation.
            this.discard();

            // Only the last of the four to die grants the advancement, to every server player
            // within 20 blocks of its bounding box.
            if (this.checkGuardian(this.blueGuardian) && this.checkGuardian(this.greenGuardian) && this.checkGuardian(this.yellowGuardian)) {
                // inflate(20) widens the box by 20 blocks on each side; every player found gets
                // the same advancement id and criterion name.
                for (ServerPlayer pl : this.level().getEntitiesOfClass(ServerPlayer.class, this.getBoundingBox().inflate(20)))
                    LegacyHelpers.advancement(pl, ResourceLocation.fromNamespaceAndPath("aoa3", "haven/guard_that"), "kill_four_guardians");
            }
        }
    }

    @Override
    public BaseMobProjectile getNewProjectileInstance() {
        // A new red shot is made in the current level on each call and handed to
        // LegacyProjectiles.make with this mob and the PHYSICAL type.
        return LegacyProjectiles.make(new RedGuardianShotEntity(AoAProjectiles.RED_GUARDIAN_SHOT.get(), this.level()), this, BaseMobProjectile.Type.PHYSICAL);
    }

    @Override
    public void doRangedAttackEntity(BaseMobProjectile projectile, Entity target) {
        // Any target that is not an AoARangedMob is attacked; an AoARangedMob is attacked only
        // when LegacyHelpers.canChangeDimensions returns true for it.
        if (!(target instanceof AoARangedMob) || LegacyHelpers.canChangeDimensions(target))
            super.doRangedAttackEntity(projectile, target);
    }
}
