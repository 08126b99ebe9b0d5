/*
 * A Gardencia plant mob on LegacyMeleeMob that regenerates when wet and is buffed once by candied
 * water. The candiedWater flag is set on first contact and saved with the entity, and later
 * decides in die whether a player killer holding a blank realmstone receives an
 * LBOREAN_REALMSTONE.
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
import net.tslat.aoa3.common.registration.item.AoAItems;

import org.jetbrains.annotations.Nullable;

public class FlowerfaceEntity extends LegacyMeleeMob {
    /**
     * Set by onInsideBlock and never cleared, so the buff applies only once.
     */
    private boolean candiedWater = false;

    public FlowerfaceEntity(EntityType<? extends FlowerfaceEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_GENERIC_PLANT_HURT.get();
    }

    @Nullable
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_GENERIC_PLANT_HURT.get();
    }

    // One-time buff the first time the mob touches candied water
    public void onInsideBlock(BlockState state) {
        if (state.getBlock() == LegacyHelpers.block("candied_water") && !candiedWater) {
            LegacyHelpers.addMaxHealth(this, 50.0);
            // Max health is raised first because setHealth clamps to getMaxHealth(); 20 health
            // asks for 30, which holds only if the new cap allows it.
            setHealth(getHealth() * 1.5F);
            candiedWater = true;
        }
    }

    @Override
    public void addAdditionalSaveData(CompoundTag compound) {
        super.addAdditionalSaveData(compound);
        if (candiedWater)
            compound.putBoolean("AoACandiedWater", true);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag compound) {
        super.readAdditionalSaveData(compound);
        // The key being present is enough to set the flag; if the key is absent the flag stays
        // false.
        candiedWater = compound.contains("AoACandiedWater");
    }

    @Override
    public void aiStep() {
        super.aiStep();

        if (isAlive() && getHealth() < getMaxHealth()) {
            // Water heals 0.2 per call and takes priority over rain's 0.1, so the two never stack.
            if (isInWater())
                heal(0.2F);
            else if (level().isRainingAt(blockPosition()))
                heal(0.1F);
        }
    }

    @Override
    public void die(DamageSource cause) {
        super.die(cause);

        // Runs server-side only; getEntity() is the causing entity, so a player's arrow counts,
        // and the inventory check is evaluated last by short-circuiting.
        if (!level().isClientSide && candiedWater && cause.getEntity() instanceof Player player && LegacyHelpers.findInventoryItem(player, new ItemStack(AoAItems.BLANK_REALMSTONE.get()), true, 1))
            LegacyHelpers.giveOrDrop(player, new ItemStack(AoAItems.LBOREAN_REALMSTONE.get()));
    }
}
