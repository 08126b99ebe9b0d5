/*
 * Plant melee mob with self-healing and a one-time candied-water upgrade. The candiedWater flag is
 * set the first time the mob is inside candied water and is saved to and restored from NBT. It is
 * checked on death to decide whether a player killer gets a realmstone. Each AI tick the mob also
 * regenerates from water, rain and standing still.
 */
package com.minovel.aoaplus.entity.legacy.gardencia;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.tslat.aoa3.common.registration.item.AoAItems;

import org.jetbrains.annotations.Nullable;

public class ArchvineEntity extends LegacyMeleeMob {
    /**
     * Set once and never cleared; it stops the boost from being applied again on every tick spent
     * inside the block.
     */
    private boolean candiedWater = false;

    public ArchvineEntity(EntityType<? extends ArchvineEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return  LegacySounds.ENTITY_ARCHVINE_AMBIENT.get();
    }

    @Nullable
    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_ARCHVINE_DEATH.get();
    }

    @Nullable
    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_ARCHVINE_HURT.get();
    }

    // Entering candied water once grants a permanent health boost
    @Override
    public void onInsideBlock(BlockState state) {
        // Max health is raised before current health is scaled because setHealth clamps to the
        // maximum: at a full 40 of 40, the 1.5 factor gives 60, which the old cap would cut back
        // to 40.
        if (state.getBlock() == LegacyHelpers.block("candied_water") && !candiedWater) {
            LegacyHelpers.addMaxHealth(this, 50);
            setHealth(getHealth() * 1.5f);
            candiedWater = true;
        }
    }

    @Override
    public void addAdditionalSaveData(CompoundTag compound) {
        super.addAdditionalSaveData(compound);

        // Only a true flag is written, and reading checks only for the key, so a missing key means
        // false.
        if (candiedWater)
            compound.putBoolean("AoACandiedWater", true);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag compound) {
        super.readAdditionalSaveData(compound);

        candiedWater = compound.contains("AoACandiedWater");
    }

    @Override
    public void aiStep() {
        super.aiStep();

        // Rates are per tick. Rain counts only outside water, and the 0.05 standstill bonus stacks
        // with either, so a motionless mob in water heals 0.25 a tick, or 5 health a second at 20
        // ticks.
        if (isAlive() && getHealth() < getMaxHealth()) {
            if (isInWater())
                heal(0.2f);

            else if (level().isRainingAt(blockPosition()))
                heal(0.1f);

            Vec3 motion = getDeltaMovement();

            if (motion.x() == 0 && motion.z() == 0)
                heal(0.05f);
        }
    }

    // Killing a boosted mob converts a blank realmstone from the killer's inventory
    @Override
    public void die(DamageSource cause) {
        super.die(cause);

        // The reward is granted only on the server. The && chain reaches the inventory helper only
        // when the mob is boosted and the entity credited by getEntity is a Player.
        if (!level().isClientSide) {
            if (candiedWater && cause.getEntity() instanceof Player && LegacyHelpers.findInventoryItem((Player)cause.getEntity(), new ItemStack(AoAItems.BLANK_REALMSTONE.get()), true, 1))
                LegacyHelpers.giveOrDrop((Player)cause.getEntity(), new ItemStack(AoAItems.LBOREAN_REALMSTONE.get()));
        }
    }
}
