/*
 * A Gardencia plant mob that heals under open sky as well as in water or rain, and gets a one-time
 * buff from candied water. The saved candiedWater flag ties that buff to die, which may give a
 * player killer holding a blank realmstone an LBOREAN_REALMSTONE.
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

public class SunnyEntity extends LegacyMeleeMob {
    /**
     * Never reset once set; it is persisted so the buff cannot repeat after a reload.
     */
    private boolean candiedWater = false;

    public SunnyEntity(EntityType<? extends SunnyEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    public SoundEvent getDeathSound() {
        // Reuses the plant hurt sound for death.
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
            // Runs after the max-health call because setHealth clamps to getMaxHealth(); 20 health
            // asks for 30.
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
        candiedWater = compound.contains("AoACandiedWater");
    }

    @Override
    public void aiStep() {
        super.aiStep();

        if (isAlive() && getHealth() < getMaxHealth()) {
            if (isInWater())
                heal(0.2F);
            else if (level().isRainingAt(blockPosition()))
                heal(0.1F);

            // Sky healing stacks with water or rain: in rain under open sky one call heals 0.1 +
            // 0.5 = 0.6, and heal still stops at max health.
            if (level().canSeeSky(blockPosition()))
                heal(0.5F);
        }
    }

    @Override
    public void die(DamageSource cause) {
        super.die(cause);

        // Server-side only, and the realmstone lookup runs only after the flag and player-killer
        // checks pass.
        if (!level().isClientSide && candiedWater && cause.getEntity() instanceof Player player && LegacyHelpers.findInventoryItem(player, new ItemStack(AoAItems.BLANK_REALMSTONE.get()), true, 1))
            LegacyHelpers.giveOrDrop(player, new ItemStack(AoAItems.LBOREAN_REALMSTONE.get()));
    }
}
