package com.minovel.aoaplus.content;

import com.minovel.aoaplus.entity.base.LegacyBossBar;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.tslat.aoa3.content.entity.boss.AoABoss;

/**
 * Makes Looting useful against bosses. For any boss kill, with Looting on the
 * killer and no gear among the drops yet, it rolls once per Looting level; each
 * roll has a 15% chance to re-roll the boss's own loot table, and the first gear
 * it produces is dropped.
 */
public final class BossLooting {

    /** Chance per Looting level of re-rolling the boss's loot table. */
    public static final float PER_LEVEL = 0.15F;

    /**
     * Gear means an unstackable item that either takes damage or is armour.
     */
    static boolean isGear(ItemStack s) {
        return !s.isEmpty() && s.getMaxStackSize() == 1 && (s.isDamageableItem() || s.getItem() instanceof ArmorItem);
    }

    /** True for an AoA boss, or one of the legacy boss types. */
    static boolean isBoss(LivingEntity e) {
        return e instanceof AoABoss || LegacyBossBar.BOSSES.contains(e.getType());
    }

    private static void onDrops(LivingDropsEvent ev) {
        LivingEntity boss = ev.getEntity();
        if (!(boss.level() instanceof ServerLevel level) || !isBoss(boss)) {
            return;
        }
        // getEntity is the responsible entity, so a player's projectile kill still counts. Kills
        // with no player behind them add nothing.
        if (!(ev.getSource().getEntity() instanceof Player player)) {
            return;
        }
        Holder.Reference<Enchantment> looting =
                level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.LOOTING);
        int lvl = EnchantmentHelper.getEnchantmentLevel(looting, player);
        if (lvl <= 0) {
            return;
        }
        // Don't add gear if the drops already hold some.
        for (ItemEntity it : ev.getDrops()) {
            if (isGear(it.getItem())) {
                return;
            }
        }
        LootTable table = level.getServer().reloadableRegistries().getLootTable(boss.getLootTable());
        // Each Looting level is an independent 15% roll; with Looting III at least one succeeds
        // with chance 1 − 0.85³ ≈ 39%. A successful roll that yields no gear falls through to the
        // next level.
        for (int i = 0; i < lvl; i++) {
            if (level.random.nextFloat() >= PER_LEVEL) {
                continue;
            }
            // The parameters mirror a player kill, including the last damaging player, so entries
            // that require a player kill can roll.
            LootParams params = new LootParams.Builder(level)
                    .withParameter(LootContextParams.THIS_ENTITY, boss)
                    .withParameter(LootContextParams.ORIGIN, boss.position())
                    .withParameter(LootContextParams.DAMAGE_SOURCE, ev.getSource())
                    .withOptionalParameter(LootContextParams.ATTACKING_ENTITY, player)
                    .withOptionalParameter(LootContextParams.DIRECT_ATTACKING_ENTITY, ev.getSource().getDirectEntity())
                    .withParameter(LootContextParams.LAST_DAMAGE_PLAYER, player)
                    .withLuck(player.getLuck())
                    .create(LootContextParamSets.ENTITY);
            for (ItemStack s : table.getRandomItems(params)) {
                if (isGear(s)) {
                    ev.getDrops().add(new ItemEntity(level, boss.getX(), boss.getY() + 0.5, boss.getZ(), s));
                    // Stops at the first gear piece, so at most one is added per kill.
                    return;
                }
            }
        }
    }

    public static void init() {
        NeoForge.EVENT_BUS.addListener(BossLooting::onDrops);
    }

    private BossLooting() {
    }
}
