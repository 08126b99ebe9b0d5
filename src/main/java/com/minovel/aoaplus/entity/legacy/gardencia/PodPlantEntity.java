/*
 * A Gardencia plant mob that slows targets it hits, regenerates when wet and gets a one-time buff
 * from candied water. The saved candiedWater flag links that buff to die, where a player killer
 * holding a blank realmstone may receive an LBOREAN_REALMSTONE.
 */
package com.minovel.aoaplus.entity.legacy.gardencia;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.tslat.aoa3.common.registration.item.AoAItems;

import org.jetbrains.annotations.Nullable;

public class PodPlantEntity extends LegacyMeleeMob {
    /**
     * Set by onInsideBlock and never cleared; the save methods keep it across reloads.
     */
    private boolean candiedWater = false;

    public PodPlantEntity(EntityType<? extends PodPlantEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_POD_PLANT_AMBIENT.get();
    }

    @Nullable
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_POD_PLANT_DEATH.get();
    }

    @Nullable
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_POD_PLANT_HURT.get();
    }

    public void onAttack(Entity target) {
        // Each target passed in gets slowness through LegacyHelpers.potion with the arguments 80
        // and 1.
        LegacyHelpers.potion(target, MobEffects.MOVEMENT_SLOWDOWN, 80, 1);
    }

    // One-time buff the first time the mob touches candied water
    public void onInsideBlock(BlockState state) {
        if (state.getBlock() == LegacyHelpers.block("candied_water") && !candiedWater) {
            LegacyHelpers.addMaxHealth(this, 50.0);
            // Max health is raised before this because setHealth clamps to getMaxHealth(); 20
            // health asks for 30.
            setHealth(getHealth() * 1.5F);
            candiedWater = true;
        }
    }

    @Override
    public void addAdditionalSaveData(CompoundTag compound) {
        super.addAdditionalSaveData(compound);
        // Written only when true, so a mob that never touched candied water saves no key.
        if (candiedWater)
            compound.putBoolean("AoACandiedWater", true);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag compound) {
        super.readAdditionalSaveData(compound);
        // The key being present is enough to restore true.
        candiedWater = compound.contains("AoACandiedWater");
    }

    @Override
    public void aiStep() {
        super.aiStep();

        if (isAlive() && getHealth() < getMaxHealth()) {
            // Water heals 0.2 per call and overrides rain's 0.1, so a mob standing in water during
            // rain gets 0.2.
            if (isInWater())
                heal(0.2F);
            else if (level().isRainingAt(blockPosition()))
                heal(0.1F);
        }
    }

    @Override
    public void die(DamageSource cause) {
        super.die(cause);

        // Server-side only; getEntity() is the causing entity, so a player's arrow counts, and the
        // realmstone lookup runs last.
        if (!level().isClientSide && candiedWater && cause.getEntity() instanceof Player player && LegacyHelpers.findInventoryItem(player, new ItemStack(AoAItems.BLANK_REALMSTONE.get()), true, 1))
            LegacyHelpers.giveOrDrop(player, new ItemStack(AoAItems.LBOREAN_REALMSTONE.get()));
    }
}
