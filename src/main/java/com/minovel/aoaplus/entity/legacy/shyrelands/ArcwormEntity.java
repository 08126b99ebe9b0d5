/*
 * Defines a melee Shyrelands mob that runs a server-side check on every AI step that can turn it
 * into an EXPERIMENT_W_801 drop. When the worm is above height 275 and its kill-credit player
 * holds a moonstone in the main hand, it drops a verified weapon stack. It then empties that
 * player's main hand and removes itself from the world.
 */
package com.minovel.aoaplus.entity.legacy.shyrelands;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.item.AoAItems;
import net.tslat.aoa3.common.registration.item.AoAWeapons;
import net.tslat.aoa3.content.item.misc.SequenceVerifiedItem;

import org.jetbrains.annotations.Nullable;

public class ArcwormEntity extends LegacyMeleeMob {
    public ArcwormEntity(EntityType<? extends ArcwormEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    @Nullable
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_ARCWORM_AMBIENT.get();
    }

    @Override
    @Nullable
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_ARCWORM_DEATH.get();
    }

    @Override
    @Nullable
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_ARCWORM_HURT.get();
    }

    @Override
    public void aiStep() {
        super.aiStep();

        // Only the server runs the check, so the drop, the item removal and the discard happen
        // once and not also on the client copy.
        if (!this.level().isClientSide)
            handleExperimentW801();
    }

    /**
     * All three conditions must hold: Y above 275 (275.0 fails, 275.1 passes), getKillCredit
     * returning a Player, and the main-hand item being exactly the moonstone item.
     */
    private void handleExperimentW801() {
        if (getY() > 275 && getKillCredit() instanceof Player player && player.getMainHandItem().getItem() == AoAItems.MOONSTONE.get()) {
            Item w801 = AoAWeapons.EXPERIMENT_W_801.get();

            // The registered item is used only if it is a SequenceVerifiedItem, because
            // newValidStack comes from that type. Otherwise nothing happens and the worm stays.
            if (w801 instanceof SequenceVerifiedItem item) {
                spawnAtLocation(item.newValidStack(), 0);
                // The whole main-hand stack is replaced with empty, so a stack of several
                // moonstones is cleared at once.
                player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
                discard();
            }
        }
    }
}
