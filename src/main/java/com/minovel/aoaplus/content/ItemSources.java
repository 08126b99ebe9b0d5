/*
 * Grants each of the three occult tools once per player as the Extraction level reaches 78
 * (shovel), 86 (axe) and 93 (pickaxe), recording what was given as bits 1, 2 and 4 of an int in
 * the player's persistent data. Level-ups and logins both feed the current level into grantOccult,
 * which compares it against every threshold, so a player who skipped a level-up event is caught up
 * on the next login. A clone listener carries the bits to the new player entity. init must be
 * called for any of this to run.
 */
package com.minovel.aoaplus.content;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.tslat.aoa3.common.registration.custom.AoASkills;
import net.tslat.aoa3.common.registration.item.AoATools;
import net.tslat.aoa3.event.custom.events.PlayerLevelChangeEvent;
import net.tslat.aoa3.util.InventoryUtil;
import net.tslat.aoa3.util.PlayerUtil;

/** Occult tools are granted once each as the Extraction level reaches
 *  78 (shovel), 86 (axe) and 93 (pickaxe). */
public final class ItemSources {

    private static final String TAG = "aoaplus_occult_rewards";

    /**
     * Returns the updated bit set, so callers chain calls; the tool is given only when the level
     * is high enough and its bit is still clear. A jump from level 70 to 90 yields the shovel and
     * the axe, leaving bits at 3.
     */
    private static int reward(ServerPlayer p, int skillLevel, int bits, int levelReq, int bit, ItemStack stack) {
        if (skillLevel >= levelReq && (bits & bit) == 0) {
            p.sendSystemMessage(Component.literal("+1 ").append(stack.getHoverName()));
            InventoryUtil.giveItemTo(p, stack);
            return bits | bit;
        }
        return bits;
    }

    private static void grantOccult(ServerPlayer p, int skillLevel) {
        CompoundTag root = p.getPersistentData();
        int bits = root.getInt(TAG);
        bits = reward(p, skillLevel, bits, 78, 1, new ItemStack(AoATools.OCCULT_SHOVEL.get()));
        bits = reward(p, skillLevel, bits, 86, 2, new ItemStack(AoATools.OCCULT_AXE.get()));
        bits = reward(p, skillLevel, bits, 93, 4, new ItemStack(AoATools.OCCULT_PICKAXE.get()));
        // Written back even when unchanged, so the key always exists after the first check.
        root.putInt(TAG, bits);
    }

    private static void onLevelChange(PlayerLevelChangeEvent e) {
        if (!(e.getEntity() instanceof ServerPlayer p)) return;
        // Only increases of Extraction count.
        if (e.getSkill().type() != AoASkills.EXTRACTION.get() || e.getNewLevel() <= e.getOldLevel()) return;
        grantOccult(p, e.getNewLevel());
    }

    private static void onLogin(PlayerEvent.PlayerLoggedInEvent e) {
        if (!(e.getEntity() instanceof ServerPlayer p)) return;
        grantOccult(p, PlayerUtil.getLevel(p, AoASkills.EXTRACTION.get()));
    }

    private static void onClone(PlayerEvent.Clone e) {
        int bits = e.getOriginal().getPersistentData().getInt(TAG);
        // Zero is skipped, leaving the new entity's own data untouched.
        if (bits != 0) e.getEntity().getPersistentData().putInt(TAG, bits);
    }

    public static void init() {
        NeoForge.EVENT_BUS.addListener(ItemSources::onLevelChange);
        NeoForge.EVENT_BUS.addListener(ItemSources::onLogin);
        NeoForge.EVENT_BUS.addListener(ItemSources::onClone);
    }

    private ItemSources() {}
}
