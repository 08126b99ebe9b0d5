/*
 * Checks the mixins on AoA staffs, creative tabs and the add-items loot modifier. Staffs are built
 * new with a rune cost in moonstones, used by a player from caster(), and judged by moonstones
 * left, entities summoned, sounds recorded and Runation skill xp. The tab and loot tests rebuild
 * or re-run the AoA objects directly, and compare what comes out before and after.
 */
package com.minovel.aoaplus.mixin;

import static com.minovel.aoaplus.mixin.MixinTests.HOST;
import static com.minovel.aoaplus.mixin.MixinTests.call;
import static com.minovel.aoaplus.mixin.MixinTests.near;
import static com.minovel.aoaplus.mixin.MixinTests.player;
import static com.minovel.aoaplus.mixin.MixinTests.soundLevel;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.minovel.aoaplus.content.LegacySources;
import com.minovel.aoaplus.registry.AoAPlusEntities;
import com.minovel.aoaplus.registry.LegacyMisc;
import com.minovel.aoaplus.registry.LegacySkills;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.tslat.aoa3.common.registration.item.AoACreativeModeTabs;
import net.tslat.aoa3.common.registration.item.AoAItems;
import net.tslat.aoa3.content.item.weapon.staff.AoAStaff;
import net.tslat.aoa3.content.item.weapon.staff.HiveStaff;
import net.tslat.aoa3.content.item.weapon.staff.ShadowlordStaff;
import net.tslat.aoa3.content.item.weapon.staff.WarlockStaff;
import net.tslat.aoa3.content.loottable.modifier.AddItemsLootModifier;
import net.tslat.aoa3.util.PlayerUtil;

import org.junit.jupiter.api.Test;

class ItemMixinsTest {
    /** A survival player at pos holding the staff, with three moonstones (the staffs' rune here) in its inventory. */
    private static ServerPlayer caster(ServerLevel level, BlockPos pos, AoAStaff staff) {
        // Centred on the block's x and z, at its own height.
        ServerPlayer p = player(level, pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(staff));
        p.getInventory().add(new ItemStack(AoAItems.MOONSTONE.get(), 3));
        return p;
    }

    private static float runation(ServerPlayer p) {
        // Reads the player's Runation skill xp through its AoA player data. The tests compare this
        // before and after a cast, rather than against a fixed amount.
        return PlayerUtil.getAdventPlayer(p).getSkill(LegacySkills.RUNATION.get()).getXp();
    }

    private static int moonstones(ServerPlayer p) {
        int n = 0;
        for (int i = 0; i < p.getInventory().getContainerSize(); i++)
            if (p.getInventory().getItem(i).is(AoAItems.MOONSTONE.get())) n += p.getInventory().getItem(i).getCount();
        return n;
    }

    @Test
    void theWarlockStaffThrowsABaronBombWithItsSoundAndEveryCastGivesRunationXp() {
        List<String> sounds = new ArrayList<>();
        ServerLevel level = soundLevel("abyss", sounds);
        // Each cast costs two moonstones, so three allow one cast and leave one.
        WarlockStaff staff = new WarlockStaff(new Item.Properties(), Map.of(AoAItems.MOONSTONE.get(), 2));
        ServerPlayer player = caster(level, new BlockPos(6000, 70, 6000), staff);
        staff.use(level, player, InteractionHand.MAIN_HAND);
        assertEquals(1, moonstones(player));
        assertEquals(1, near(level, LegacyMisc.BARON_BOMB, player.blockPosition(), 33).size());
        // Each recorded sound reads as id, x, y, z, source, volume and pitch. It plays at the
        // caster's centred position.
        assertEquals(List.of("aoa3:entity.baron_bomb.spawn 6000.5 70.0 6000.5 PLAYERS 1.0 1.0"), sounds);
        assertTrue(runation(player) > 0);

        // no runes, no cast and no xp
        float xp = runation(player);
        // Only one moonstone is left, short of the two needed, so this use summons no bomb and
        // gives no xp.
        staff.use(level, player, InteractionHand.MAIN_HAND);
        assertEquals(1, near(level, LegacyMisc.BARON_BOMB, player.blockPosition(), 33).size());
        assertEquals(xp, runation(player));
    }

    @Test
    void hiveAndShadowlordStaffsBringAlliesForTheCaster() {
        ServerLevel overworld = HOST.server.overworld();
        HiveStaff hive = new HiveStaff(new Item.Properties(), Map.of(AoAItems.MOONSTONE.get(), 1));
        ServerPlayer player = caster(overworld, new BlockPos(6000, 70, 7000), hive);
        float xp = runation(player);
        hive.use(overworld, player, InteractionHand.MAIN_HAND);
        // The search radius of 3 only reaches summons close to the caster.
        List<? extends Entity> workers = near(overworld, AoAPlusEntities.HIVE_WORKER, player.blockPosition(), 3);
        assertEquals(2, workers.size());
        for (Entity w : workers) {
            assertEquals(player.getUUID(), w.getPersistentData().getUUID(LegacySources.ALLY));
            // Each worker carries the caster's UUID under the ally key, and stands 1.5 blocks from
            // it along x.
            assertEquals(1.5, Math.abs(w.getX() - player.getX()));
        }
        assertTrue(runation(player) > xp);

        ShadowlordStaff shadow = new ShadowlordStaff(new Item.Properties(), Map.of(AoAItems.MOONSTONE.get(), 1));
        // A second caster stands 50 blocks along z, well clear of the hive workers.
        ServerPlayer other = caster(overworld, new BlockPos(6000, 70, 7050), shadow);
        shadow.use(overworld, other, InteractionHand.MAIN_HAND);
        assertEquals(1, near(overworld, AoAPlusEntities.SHADOW_STALKER, other.blockPosition(), 3).size());
    }

    @Test
    void aHostCreativeTabListsEveryItemPutInItButEmptyStacksAndNowhereOnes() {
        // A new item under its own namespace, placed in no tab by anything else.
        Item nowhere = Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("tmixin", "nowhere_key"), new Item(new Item.Properties()));
        CreativeModeTab tab = AoACreativeModeTabs.MISC_ITEMS.get();
        // Building the contents fills the tab's display list, which is read back as items.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(true));
        List<Item> before = tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
        assertTrue(before.containsAll(List.of(AoAItems.BLANK_REALMSTONE.get(), AoAItems.UNCHARGED_STONE.get())));

        AoACreativeModeTabs.addToTab(AoACreativeModeTabs.MISC_ITEMS.getKey(), () -> ItemStack.EMPTY);
        AoACreativeModeTabs.addToTab(AoACreativeModeTabs.MISC_ITEMS.getKey(), () -> new ItemStack(nowhere));
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(true));
        // The lists are compared whole. So neither the empty stack nor the new item was added, and
        // the existing entries keep their order.
        assertEquals(before, tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void aLootModifierAddsCopiesOfItsStacksSoTheTemplateNeverShrinks() {
        ItemStack template = new ItemStack(AoAItems.MOONSTONE.get(), 2);
        AddItemsLootModifier modifier = new AddItemsLootModifier(List.of(template));
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        // The modifier is called with a null context. ItemStack has no value equality, so equal
        // lists here mean the returned list holds the same stack objects as loot.
        assertEquals(loot, call(modifier, "doApply", loot, null));
        ItemStack dropped = loot.get(0);
        assertNotSame(template, dropped);
        // Shrinking the dropped stack to nothing leaves the template at its two moonstones.
        dropped.shrink(2);
        assertEquals(2, template.getCount());

        ObjectArrayList<ItemStack> again = new ObjectArrayList<>();
        call(modifier, "doApply", again, null);
        // A second run gives a new stack of two, not the one emptied above.
        assertEquals(2, again.get(0).getCount());
        assertFalse(again.get(0) == dropped);
    }
}
