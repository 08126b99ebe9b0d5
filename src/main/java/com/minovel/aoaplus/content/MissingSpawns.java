/*
 * Adds two spawn triggers on the server side. Using a Blank Realmstone on the Craexxeus altar
 * summons a Doppelganger above it. Breaking a Vox store crate without Silk Touch on the main-hand
 * item spawns a Vox store keeper in its place. Both handlers match blocks and items by registry id
 * string, finalize the new mob's spawn and add it to the level. init registers both listeners.
 */
package com.minovel.aoaplus.content;

import com.minovel.aoaplus.entity.legacy.doppelganger.DoppelgangerEntity;
import com.minovel.aoaplus.entity.legacy.npc.StoreKeeperEntity;
import com.minovel.aoaplus.registry.AoAPlusEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

/** Interaction triggers for the Vox store keeper and the Doppelganger:
 *
 *  - Breaking a Vox store crate without Silk Touch spawns a Vox store keeper.
 *  - Using a Blank Realmstone on the Craexxeus altar summons a
 *    Doppelganger if the space above the altar is clear. */
public final class MissingSpawns {

    private static boolean is(BlockState s, String id) {
        return BuiltInRegistries.BLOCK.getKey(s.getBlock()).toString().equals(id);
    }

    private static void onRightClick(PlayerInteractEvent.RightClickBlock e) {
        if (!(e.getLevel() instanceof ServerLevel level)) return;
        if (!BuiltInRegistries.ITEM.getKey(e.getItemStack().getItem()).toString()
                .equals("aoa3:blank_realmstone")) return;
        BlockPos pos = e.getPos();
        if (!is(level.getBlockState(pos), "aoa3:craexxeus_altar")) return;

        // The click is cancelled and reported as a success as soon as item and altar match, even
        // if the clearance check below aborts the spawn.
        e.setCanceled(true);
        e.setCancellationResult(InteractionResult.SUCCESS);

        // Need a 7x3x7 clear space above the altar.
        for (int dx = -3; dx <= 3; dx++)
            for (int dy = 1; dy <= 3; dy++)
                for (int dz = -3; dz <= 3; dz++)
                    if (level.getBlockState(pos.offset(dx, dy, dz)).blocksMotion()) return;

        // create may return null, and in that case nothing spawns.
        DoppelgangerEntity d = AoAPlusEntities.DOPPELGANGER.get().create(level);
        if (d == null) return;
        // Centred on the altar's block and standing on top of it.
        d.moveTo(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5, 0, 0);
        d.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), MobSpawnType.TRIGGERED, null);
        level.addFreshEntity(d);
        level.sendParticles(ParticleTypes.SOUL, d.getX(), d.getY(), d.getZ(), 5, 0.25, 0, 0.25, 0.05);
    }

    private static void onBreak(BlockEvent.BreakEvent e) {
        if (!(e.getLevel() instanceof ServerLevel level)) return;
        BlockState broken = e.getState();
        if (!is(broken, "aoa3:vox_store_crate")) return;
        // Silk Touch is looked up through the level's enchantment registry, because the
        // enchantment is held as a data-driven key rather than an object.
        var ench = level.registryAccess().registryOrThrow(Registries.ENCHANTMENT)
                .getHolderOrThrow(Enchantments.SILK_TOUCH);
        // Only the main-hand item is checked. Any Silk Touch level above zero suppresses the
        // spawn, while the break itself still goes ahead.
        if (EnchantmentHelper.getItemEnchantmentLevel(ench, e.getPlayer().getMainHandItem()) > 0)
            return; // no spawn with Silk Touch

        StoreKeeperEntity k = AoAPlusEntities.STORE_KEEPER.get().create(level);
        if (k == null) return;
        BlockPos pos = e.getPos();
        // Placed at the centre of the broken crate's block, at its own height.
        k.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, 0, 0);
        k.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), MobSpawnType.EVENT, null);
        level.addFreshEntity(k);
        // The message key is the entity's description id with ".spawn" appended.
        e.getPlayer().sendSystemMessage(Component.translatable(k.getType().getDescriptionId() + ".spawn"));
    }

    public static void init() {
        NeoForge.EVENT_BUS.addListener(MissingSpawns::onRightClick);
        NeoForge.EVENT_BUS.addListener(MissingSpawns::onBreak);
    }

    private MissingSpawns() {}
}
