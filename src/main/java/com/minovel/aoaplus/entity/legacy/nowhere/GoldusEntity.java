/*
 * Defines a silent melee mob with iron golem hurt and death sounds and no default loot. On death,
 * it hands a pure_gold item to the player responsible, unless that player already holds one.
 */
package com.minovel.aoaplus.entity.legacy.nowhere;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;

import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootTable;

import org.jetbrains.annotations.Nullable;

public class GoldusEntity extends LegacyMeleeMob {

    public GoldusEntity(EntityType<? extends GoldusEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable @Override public SoundEvent getAmbientSound() {
        return null;
    }

    @Nullable @Override public SoundEvent getHurtSound(DamageSource source) {
        return SoundEvents.IRON_GOLEM_HURT;
    }

    @Nullable @Override public SoundEvent getDeathSound() {
        return SoundEvents.IRON_GOLEM_DEATH;
    }

    @Nullable @Override public ResourceKey<LootTable> getDefaultLootTable() {
        return BuiltInLootTables.EMPTY;
    }

    /**
     * The inherited death handling runs before the reward, which is granted on the server only.
     */
    @Override public void die(DamageSource cause) {
        super.die(cause);
        if (!level().isClientSide) {
            Entity attacker = cause.getEntity();
            if (attacker instanceof Player || attacker instanceof TamableAnimal) {
                Player pl = null;
                // For a tamed animal, the reward goes to its owner only if that owner is a player.
                // Otherwise pl stays null and nothing is given.
                if (attacker instanceof TamableAnimal) {
                    if (((TamableAnimal) attacker).getOwner() instanceof Player)
                        pl = (Player) (((TamableAnimal) attacker).getOwner());
                } else pl = (Player) attacker;
                // The inventory check stops a second pure_gold being handed out while the player
                // still carries a matching stack. Each lookup builds a fresh stack from
                // LegacyHelpers.item.
                if (pl != null && !pl.getInventory().contains(new ItemStack(LegacyHelpers.item("pure_gold")))) {
                    LegacyHelpers.giveOrDrop(pl, new ItemStack(LegacyHelpers.item("pure_gold")));
                    // Broadcasts the player's inventory menu changes after the item is handed
                    // over.
                    pl.inventoryMenu.broadcastChanges();
                }
            }
        }
    }

}
