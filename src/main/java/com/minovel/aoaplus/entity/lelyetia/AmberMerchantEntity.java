/*
 * A trading NPC whose behaviour lives in TradingNpc, with this class supplying what that base asks
 * for: a fixed trade list, a message key prefix and count, and its sounds. It reuses the amber
 * watcher's ambient, hurt and death sounds and answers trades with an amethyst chime or the
 * villager refusal sound. Unlike the watcher it keeps no extra synced data and leaves the ambient
 * sound interval at the inherited value.
 */
package com.minovel.aoaplus.entity.lelyetia;

import com.minovel.aoaplus.entity.base.TradingNpc;
import com.minovel.aoaplus.registry.LegacySounds;

import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;

public class AmberMerchantEntity extends TradingNpc {
    public AmberMerchantEntity(EntityType<? extends AbstractVillager> type, Level level) { super(type, level); }
    /**
     * Starts from the plain mob attribute set and overrides only max health (30) and movement
     * speed (0.22).
     */
    public static AttributeSupplier.Builder attributes() { return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 30.0).add(Attributes.MOVEMENT_SPEED, 0.22); }

    /**
     * Nine fixed entries, built anew on each call with List.of, so the returned list is immutable
     * and callers cannot add or remove offers.
     */
    @Override protected List<MerchantOffer> trades() {
        return List.of(
                o("aoaplus:amber_resin_block", 4, "aoa3:copper_coin", 2, 16),
                o("aoa3:copper_coin", 9, "aoaplus:polished_amber", 4, 12),
                o("aoa3:copper_coin", 12, "aoaplus:amber_bricks", 8, 12),
                o("aoa3:silver_coin", 1, "aoaplus:amber_lantern", 2, 8),
                o("aoa3:silver_coin", 2, "aoaplus:amber_glass", 8, 8),
                o("aoa3:copper_coin", 12, "aoa3:churry_sapling", 3, 6),
                o("aoa3:copper_coin", 12, "aoa3:achony_sapling", 3, 6),
                o("aoa3:silver_coin", 2, "aoaplus:lelyetian_squash", 4, 6),
                o("aoa3:silver_coin", 7, "aoa3:lelyetian_upgrade_kit", 1, 3));
    }
    @Override protected String messagePrefix() { return "message.aoaplus.amber_merchant."; }
    @Override protected int messageCount() { return 3; }
    @Override protected SoundEvent getAmbientSound() { return LegacySounds.AMBER_WATCHER_AMBIENT.get(); }
    @Override protected SoundEvent getHurtSound(DamageSource source) { return LegacySounds.AMBER_WATCHER_HURT.get(); }
    @Override protected SoundEvent getDeathSound() { return LegacySounds.AMBER_WATCHER_DEATH.get(); }
    /**
     * A successful trade update plays the chime and a failed one the villager refusal sound; the
     * watcher uses the same pair.
     */
    @Override protected SoundEvent getTradeUpdatedSound(boolean ok) { return ok ? SoundEvents.AMETHYST_BLOCK_CHIME : SoundEvents.VILLAGER_NO; }
    /**
     * The notify sound is the same chime, so the offer cue and a successful trade sound alike.
     */
    @Override public SoundEvent getNotifyTradeSound() { return SoundEvents.AMETHYST_BLOCK_CHIME; }
}
