/*
 * Plant melee mob with no sound overrides, so all its sounds are inherited. It gains a one-time
 * candied-water health boost recorded in a flag that is saved to NBT. It heals each tick in water
 * or rain, and on death the flag decides whether a player killer can receive a realmstone.
 */
package com.minovel.aoaplus.entity.legacy.gardencia;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.tslat.aoa3.common.registration.item.AoAItems;

public class DayseeEntity extends LegacyMeleeMob {
    /**
     * Set on first contact with candied water and never reset; it also survives reloads through
     * the save methods.
     */
    private boolean candiedWater = false;

    public DayseeEntity(EntityType<? extends DayseeEntity> entityType, Level world) {
        super(entityType, world);
    }

    // Entering candied water once grants a permanent health boost
    @Override
    public void onInsideBlock(BlockState state) {
        // Without the flag check, every tick inside the block would add another boost. The order
        // gives, for example, 10 health becoming 15 after the maximum is raised.
        if (state.getBlock() == LegacyHelpers.block("candied_water") && !candiedWater) {
            LegacyHelpers.addMaxHealth(this, 50);
            setHealth(getHealth() * 1.5f);
            candiedWater = true;
        }
    }

    @Override
    public void addAdditionalSaveData(CompoundTag compound) {
        super.addAdditionalSaveData(compound);

        // Written only when true, and the read below tests only for the key's presence.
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

        // Healing is 0.2 a tick in water and 0.1 in rain outside water, and only while the mob is
        // alive and below its maximum.
        if (isAlive() && getHealth() < getMaxHealth()) {
            if (isInWater())
                heal(0.2f);

            else if (level().isRainingAt(blockPosition()))
                heal(0.1f);
        }
    }


    // Killing a boosted mob converts a blank realmstone from the killer's inventory
    @Override
    public void die(DamageSource cause) {
        super.die(cause);

        // On the server only: a boosted mob killed by a player triggers the inventory helper, and
        // the realmstone is handed over only if that helper returns true.
        if (!level().isClientSide) {
            if (candiedWater && cause.getEntity() instanceof Player && LegacyHelpers.findInventoryItem((Player)cause.getEntity(), new ItemStack(AoAItems.BLANK_REALMSTONE.get()), true, 1))
                LegacyHelpers.giveOrDrop((Player)cause.getEntity(), new ItemStack(AoAItems.LBOREAN_REALMSTONE.get()));
        }
    }
}
