/*
 * Defines a melee mob that plays its own registered ambient, death and hurt sounds. Through
 * onAttack it puts three effects on a struck living target, unless that target is a player
 * carrying a scream shield.
 */
package com.minovel.aoaplus.entity.legacy.greckon;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.item.AoAItems;

import org.jetbrains.annotations.Nullable;

public class BansheeEntity extends LegacyMeleeMob {
    public BansheeEntity(EntityType<? extends BansheeEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_BANSHEE_AMBIENT.get();
    }

    @Nullable
    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_BANSHEE_DEATH.get();
    }

    @Nullable
    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_BANSHEE_HURT.get();
    }

    /**
     * A target is affected only if it is a LivingEntity and is either not a Player or is a player
     * whose inventory holds no scream shield stack. For example, a zombie is always affected, a
     * player carrying the shield is not, and a non-living entity gets nothing.
     */
    public void onAttack(Entity target) {
        if (target instanceof LivingEntity && (!(target instanceof Player player) || !player.getInventory().contains(new ItemStack(AoAItems.SCREAM_SHIELD.get())))) {
            // All three effects go through the same helper with the same two numbers, 150 and 6,
            // so each effect's values must be edited on its own line.
            LegacyHelpers.potion(target, MobEffects.MOVEMENT_SLOWDOWN, 150, 6);
            LegacyHelpers.potion(target, MobEffects.WEAKNESS, 150, 6);
            LegacyHelpers.potion(target, MobEffects.DIG_SLOWDOWN, 150, 6);
        }
    }
}
