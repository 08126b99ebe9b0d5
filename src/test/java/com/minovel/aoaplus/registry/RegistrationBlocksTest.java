/*
 * Checks the blocks and items of BiomeBlocks, NatureBlocks, LegacyItems and LegacyFunctional
 * through the live game. It covers register sizes and links, the axe-strip listener on the event
 * bus, harvesting the amberberry bush, the primordial greatblade's bonus damage, the declogging
 * table, the kaiyu temple traps and added tooltips. Every test works in the overworld at one base
 * position. player() builds a fresh server player centred on that block, and hit() a click on its
 * top face. Tests that place a block put air back when done, so the position starts empty for the
 * next test.
 */
package com.minovel.aoaplus.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RedstoneLampBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.tslat.aoa3.content.item.misc.WaterloggedItem;

import org.junit.jupiter.api.Test;

import standin.Host;

/** Blocks and items: BiomeBlocks, NatureBlocks, LegacyItems, LegacyFunctional. Base position: x 1000, z 1200. */
class RegistrationBlocksTest {
    private final Host host = Host.get();
    private final ServerLevel level = host.server.overworld();
    private final BlockPos pos = new BlockPos(1000, 120, 1200);

    private ServerPlayer player() {
        // A new random UUID on each call, so no two players built here share an identity.
        ServerPlayer p = new ServerPlayer(host.server, level, new GameProfile(UUID.randomUUID(), "Tstart"));
        p.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
        return p;
    }

    private BlockHitResult hit() {
        // Aimed at the block centre from the top face, not inside the block.
        return new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5), Direction.UP, pos, false);
    }

    @Test
    void blockRegistersHoldTheirBlocksAndItems() {
        // Each register holds one item more than it holds blocks; BiomeBlocks' items include
        // structure_chart.
        assertEquals(11, BiomeBlocks.BLOCKS.getEntries().size());
        assertEquals(12, BiomeBlocks.ITEMS.getEntries().size());
        assertTrue(BiomeBlocks.ITEMS.getEntries().stream().anyMatch(h -> h.getId().getPath().equals("structure_chart")));
        assertEquals(60, NatureBlocks.BLOCKS.getEntries().size());
        assertEquals(61, NatureBlocks.ITEMS.getEntries().size());
        for (var h : NatureBlocks.BLOCKS.getEntries())
            assertSame(h.get(), BuiltInRegistries.BLOCK.get(h.getId()), h.getId()::toString);
        // The berry item places the amberberry bush.
        assertSame(NatureBlocks.AMBERBERRY_BUSH.get(), NatureBlocks.AMBERBERRIES.get().getBlock());
        assertEquals(5, LegacyItems.NEON_LAMPS.size());
        for (var lamp : LegacyItems.NEON_LAMPS) {
            BlockState off = lamp.get().defaultBlockState();
            // Lamps emit no light while off and full light, 15, when lit.
            assertEquals(0, off.getLightEmission());
            assertEquals(15, off.setValue(RedstoneLampBlock.LIT, true).getLightEmission());
        }
        assertEquals(List.of("selyan_banner", "luxon_banner", "erebon_banner", "pluton_banner"),
                LegacyItems.DEITY_BANNERS.stream().map(b -> BuiltInRegistries.BLOCK.getKey(b.get()).getPath()).toList());
        // A sleeping mat lies 3/16 high.
        assertEquals(3 / 16.0, NatureBlocks.SLEEPING_MAT.get().defaultBlockState().getShape(level, pos).max(Direction.Axis.Y), 1e-6);
    }

    @Test
    void axeStripsBarathianLogsKeepingTheAxis() {
        BlockState log = NatureBlocks.BARATHIAN_LOG.get().defaultBlockState().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X);
        // The strip is requested with no use context.
        var ev = new BlockEvent.BlockToolModificationEvent(level, pos, log, ItemAbilities.AXE_STRIP, null);
        NeoForge.EVENT_BUS.post(ev);
        assertSame(NatureBlocks.STRIPPED_BARATHIAN_LOG.get(), ev.getFinalState().getBlock());
        // The stripped state keeps the log's X axis.
        assertEquals(Direction.Axis.X, ev.getFinalState().getValue(RotatedPillarBlock.AXIS));
        BlockState planks = NatureBlocks.BARATHIAN_PLANKS.get().defaultBlockState();
        var other = new BlockEvent.BlockToolModificationEvent(level, pos, planks, ItemAbilities.AXE_STRIP, null);
        NeoForge.EVENT_BUS.post(other);
        // Planks have no stripped form, so no final state is expected.
        assertNull(other.getFinalState());
    }

    private int berriesAround() {
        // Any item entity within two blocks of the base counts. Each must be amberberries; its
        // count is added to the total and then it is discarded, so the next count starts at zero.
        List<ItemEntity> drops = level.getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(2), e -> true);
        int n = 0;
        for (ItemEntity e : drops) {
            assertSame(NatureBlocks.AMBERBERRIES.get(), e.getItem().getItem());
            n += e.getItem().getCount();
            e.discard();
        }
        return n;
    }

    @Test
    void ripeAmberberryBushGivesBerriesAndRegrows() {
        ServerPlayer player = player();
        // Clears drops left by earlier runs before anything is counted.
        berriesAround();
        int n;
        // The berry count is random, so ten ripe picks cover its spread. A ripe bush at age 3
        // drops 2 or 3 berries and falls back to age 1.
        for (int i = 0; i < 10; i++) {
            level.setBlockAndUpdate(pos, NatureBlocks.AMBERBERRY_BUSH.get().defaultBlockState().setValue(SweetBerryBushBlock.AGE, 3));
            level.getBlockState(pos).useWithoutItem(level, player, hit());
            n = berriesAround();
            assertTrue(n == 2 || n == 3, "berries " + n);
            assertEquals(1, level.getBlockState(pos).getValue(SweetBerryBushBlock.AGE));
        }
        // Unripe: nothing to pick.
        level.getBlockState(pos).useWithoutItem(level, player, hit());
        assertEquals(0, berriesAround());
        // At age 2 the drop is one fewer, 1 or 2 berries.
        level.setBlockAndUpdate(pos, NatureBlocks.AMBERBERRY_BUSH.get().defaultBlockState().setValue(SweetBerryBushBlock.AGE, 2));
        level.getBlockState(pos).useWithoutItem(level, player, hit());
        n = berriesAround();
        assertTrue(n == 1 || n == 2, "berries " + n);
        level.setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState());
    }

    @Test
    void primordialGreatbladeAddsDamageByTheTargetsMaxHealth() {
        LivingEntity target = AoAPlusEntities.ALARMO.get().create(level);
        LegacyItems.PrimordialGreatblade blade = (LegacyItems.PrimordialGreatblade) LegacyItems.PRIMORDIAL_GREATBLADE.get();
        // Pairs of target max health and expected bonus on top of a base of 10. Each bonus equals
        // max health divided by 50, 100, 250, 250 and 300 in turn (80/50 = 1.6, 300/100 = 3,
        // 1020/300 = 3.4). The pairs 300 and 301, and 1000 and 1020, sit either side of a change
        // of divisor.
        float[][] bands = {{80, 1.6f}, {300, 3}, {301, 301 / 250f}, {1000, 4}, {1020, 3.4f}};
        for (float[] band : bands) {
            target.getAttribute(Attributes.MAX_HEALTH).setBaseValue(band[0]);
            // A new player is the attacker for each band, and the result must be 10 plus that
            // band's bonus.
            assertEquals(10 + band[1], blade.getDamageForAttack(target, player(), new ItemStack(blade), level.damageSources().generic(), 10), 1e-4, "max health " + band[0]);
        }
    }

    @Test
    void decloggingTableDriesWaterloggedItems() {
        level.setBlockAndUpdate(pos, LegacyFunctional.DECLOGGING_TABLE.get().defaultBlockState());
        BlockState table = level.getBlockState(pos);
        Item dry = LegacyItems.RUNIC_UPGRADE_KIT.get();
        // A waterlogged wrapper, two in the stack, whose dry form is the runic upgrade kit.
        ItemStack soaked = new ItemStack(new WaterloggedItem(new Item.Properties(), () -> dry), 2);
        ServerPlayer player = player();
        // Any result other than passing to the default interaction means the table took the item.
        // One dry kit goes to the player and the soaked stack drops to 1.
        assertFalse(table.useItemOn(soaked, level, player, InteractionHand.MAIN_HAND, hit()) == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION);
        assertTrue(player.getInventory().contains(new ItemStack(dry)));
        assertEquals(1, soaked.getCount());
        // In creative the soaked stack is not consumed.
        player.getAbilities().instabuild = true;
        table.useItemOn(soaked, level, player, InteractionHand.MAIN_HAND, hit());
        assertEquals(1, soaked.getCount());
        ServerPlayer other = player();
        // An item that is not waterlogged is passed on, and nothing is given.
        assertEquals(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION,
                table.useItemOn(new ItemStack(dry), level, other, InteractionHand.MAIN_HAND, hit()));
        assertFalse(other.getInventory().contains(new ItemStack(dry)));
        level.setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState());
    }

    @Test
    void kaiyuTrapsGiveTheirEffectsToPlayersInSurvival() {
        // Each row holds a trap suffix and two effects the trap must give. Damage and fire name
        // blindness twice, so they check one effect.
        Object[][] traps = {{"damage", MobEffects.BLINDNESS, MobEffects.BLINDNESS}, {"fire", MobEffects.BLINDNESS, MobEffects.BLINDNESS},
                {"poison", MobEffects.CONFUSION, MobEffects.POISON}, {"wither", MobEffects.WITHER, MobEffects.MOVEMENT_SLOWDOWN}};
        for (Object[] trap : traps) {
            BlockState state = BuiltInRegistries.BLOCK.get(ResourceLocation.fromNamespaceAndPath("aoa3", "kaiyu_temple_trap_" + trap[0])).defaultBlockState();
            ServerPlayer player = player();
            // Standing inside the trap is simulated by calling entityInside directly.
            state.entityInside(level, pos, player);
            for (int i = 1; i < 3; i++) {
                @SuppressWarnings("unchecked")
                var effect = (net.minecraft.core.Holder<net.minecraft.world.effect.MobEffect>) trap[i];
                assertNotNull(player.getEffect(effect), trap[0] + " " + i);
            }
            ServerPlayer creative = player();
            creative.getAbilities().instabuild = true;
            // Creative players must come out with no effects.
            state.entityInside(level, pos, creative);
            assertTrue(creative.getActiveEffects().isEmpty(), trap[0].toString());
        }
        ServerPlayer player = player();
        BuiltInRegistries.BLOCK.get(ResourceLocation.fromNamespaceAndPath("aoa3", "kaiyu_temple_trap_damage")).defaultBlockState().entityInside(level, pos, player);
        // The damage trap gives blindness at amplifier 3 and hurts the player.
        assertEquals(3, player.getEffect(MobEffects.BLINDNESS).getAmplifier());
        assertTrue(player.getHealth() < player.getMaxHealth());
        LivingEntity mob = AoAPlusEntities.ALARMO.get().create(level);
        BuiltInRegistries.BLOCK.get(ResourceLocation.fromNamespaceAndPath("aoa3", "kaiyu_temple_trap_wither")).defaultBlockState().entityInside(level, pos, mob);
        // Only players are affected: a mob in the wither trap gets no effect.
        assertTrue(mob.getActiveEffects().isEmpty());
    }

    @Test
    void tooltipsExplainWaterloggedAndHiveItems() {
        // A waterlogged item and the hive egg each get one help line; an ordinary legacy item gets
        // none.
        assertEquals(List.of("tooltip.aoaplus.waterlogged"), tooltip(new ItemStack(new WaterloggedItem(new Item.Properties(), () -> Blocks.STONE.asItem()))));
        assertEquals(List.of("tooltip.aoaplus.help.hive_egg"), tooltip(new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("aoa3", "hive_egg")))));
        assertEquals(List.of(), tooltip(new ItemStack(LegacyItems.RUNIC_UPGRADE_KIT.get())));
    }

    private List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        // Listeners append their lines to the list passed with the event, so the list holds only
        // what they added.
        NeoForge.EVENT_BUS.post(new ItemTooltipEvent(stack, player(), lines));
        return lines.stream().map(Component::getString).toList();
    }
}
