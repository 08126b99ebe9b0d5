/*
 * A melee mob with its own sounds and attack timing that can hand a player a Celeve realmstone
 * when killed by that player's fireworks.
 */
package com.minovel.aoaplus.entity.legacy.lelyetia;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.item.AoAItems;

import org.jetbrains.annotations.Nullable;

public class LelyetianWarriorEntity extends LegacyMeleeMob {
    public LelyetianWarriorEntity(EntityType<? extends LelyetianWarriorEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_LELYETIAN_AMBIENT.get();
    }

    @Nullable
    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_LELYETIAN_DEATH.get();
    }

    @Nullable
    @Override
    public SoundEvent getHurtSound(DamageSource damageSource) {
        return LegacySounds.ENTITY_LELYETIAN_HURT.get();
    }

    @Override
    protected int getAttackSwingDuration() {
        return 10;
    }

    @Override
    protected int getPreAttackTime() {
        return 4;
    }

    @Override
    public void die(DamageSource source) {
        super.die(source);
        // super.die runs first, so the normal death always happens; the reward is then considered
        // only on the server, for a damage source with message id fireworks whose causing entity
        // is a Player.
        if (level().isClientSide() || !source.getMsgId().equals("fireworks") || !(source.getEntity() instanceof Player pl))
            return;
        // The Celeve realmstone is given or dropped only when findInventoryItem returns true for a
        // blank realmstone, called with true and 1.
        if (LegacyHelpers.findInventoryItem(pl, new ItemStack(AoAItems.BLANK_REALMSTONE.get()), true, 1))
            LegacyHelpers.giveOrDrop(pl, new ItemStack(AoAItems.CELEVE_REALMSTONE.get()));
    }
}
