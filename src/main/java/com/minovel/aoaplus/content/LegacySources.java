/*
 * Handles several AoA item interactions through event-bus listeners registered by init. A tick
 * listener turns floating stones that fell out of the world into heavy boulders; fishing,
 * attacking and right-click listeners produce the drake call, hive eggs and Flye spawns.
 * summonHiveSoldiers creates temporary allies tagged with the ALLY and EXPIRE keys, and two
 * further listeners read those same keys to despawn the allies after their time and to stop them
 * targeting friendly entities.
 */
package com.minovel.aoaplus.content;

import com.minovel.aoaplus.entity.legacy.lelyetia.FlyeEntity;
import com.minovel.aoaplus.entity.legacy.misc.HiveWorkerEntity;
import com.minovel.aoaplus.registry.AoAPlusEntities;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.entity.player.ItemFishedEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.tslat.aoa3.common.registration.item.AoAItems;

/** Interaction-based sources. */
public final class LegacySources {

    /**
     * Compares the registry id as a string, such as "aoa3:floating_stone".
     */
    private static boolean is(ItemStack s, String id) {
        return BuiltInRegistries.ITEM.getKey(s.getItem()).toString().equals(id);
    }

    private static boolean inDim(Level l, String dim) {
        return l.dimension().location().equals(ResourceLocation.fromNamespaceAndPath("aoa3", dim));
    }

    // ---------------------------------------------------------------- floating stone → heavy boulder
    private static void onItemTick(EntityTickEvent.Post e) {
        // Every ticking entity reaches this listener, so non-item entities and client copies are
        // dropped first.
        if (!(e.getEntity() instanceof ItemEntity ei) || ei.level().isClientSide) return;
        // A floating stone that has fallen below the world turns into a
        // heavy boulder and reappears above the build limit.
        if (ei.getY() < ei.level().getMinBuildHeight() - 10
                && is(ei.getItem(), "aoa3:floating_stone")) {
            // The stack count is kept, so a falling stack of 5 stones becomes 5 boulders.
            ei.setItem(new ItemStack(AoAItems.HEAVY_BOULDER.get(), ei.getItem().getCount()));
            // Placed one block above the max build height with zero velocity, so it drops back
            // into the world from the top.
            ei.teleportTo(ei.getX(), ei.level().getMaxBuildHeight() + 1, ei.getZ());
            ei.setDeltaMovement(0, 0, 0);
        }
    }

    // ---------------------------------------------------------------- call of the drake (fish it up in lborean)
    private static void onFish(ItemFishedEvent e) {
        Player p = e.getEntity();
        if (!inDim(p.level(), "lborean")) return;
        // A one-in-ten chance per fished catch, on top of the normal loot.
        if (p.getRandom().nextInt(10) == 0) {
            // Drop the drake call at the hook position, pulled toward the player.
            FishingHook hook = e.getHookEntity();
            ItemEntity drop = new ItemEntity(p.level(), hook.getX(), hook.getY(), hook.getZ(),
                    new ItemStack(AoAItems.CALL_OF_THE_DRAKE.get()));
            // The velocity is a tenth of the hook-to-player offset plus a 0.2 upward lift. A
            // player 10 blocks away on X gives 1.0 on X.
            drop.setDeltaMovement((p.getX() - hook.getX()) * 0.1, (p.getY() - hook.getY()) * 0.1 + 0.2,
                    (p.getZ() - hook.getZ()) * 0.1);
            p.level().addFreshEntity(drop);
        }
    }

    // ---------------------------------------------------------------- hive chunk → hive egg (hit a tharafly)
    private static void onAttack(AttackEntityEvent e) {
        Player p = e.getEntity();
        ItemStack held = p.getMainHandItem();
        if (p.level().isClientSide) return;
        if (!is(held, "aoa3:hive_chunk")) return;
        var target = e.getTarget();
        if (!BuiltInRegistries.ENTITY_TYPE.getKey(target.getType()).toString().equals("aoa3:tharafly")) return;
        // Do not cancel — hit deals damage as normal; just consume one hive
        // chunk and add a hive egg to the player's inventory.
        held.shrink(1);
        ItemStack egg = new ItemStack(AoAItems.HIVE_EGG.get());
        // When the last chunk was used, the egg takes the emptied main-hand slot. Otherwise it
        // goes into the inventory, or is dropped at the player if the inventory is full.
        if (held.isEmpty()) {
            p.setItemInHand(InteractionHand.MAIN_HAND, egg);
        } else if (!p.getInventory().add(egg)) {
            p.drop(egg, false);
        }
    }


    // ---------------------------------------------------------------- orange/yellow spores on graw altar → flye
    private static void onUseBlock(PlayerInteractEvent.RightClickBlock e) {
        if (!(e.getLevel() instanceof ServerLevel level)) return;
        var held = e.getItemStack();
        if (!(is(held, "aoa3:orange_spores") || is(held, "aoa3:yellow_spores"))) return;
        if (!BuiltInRegistries.BLOCK.getKey(level.getBlockState(e.getPos()).getBlock()).toString().equals("aoa3:graw_altar")) return;
        // One spore is used per Flye, and it spawns at the altar's position.
        held.shrink(1);
        level.addFreshEntity(new FlyeEntity(level, e.getPos()));
    }

    // ---------------------------------------------------------------- hive soldiers
    /** Spawns two temporary hive worker allies beside the caster. */
    public static void summonHiveSoldiers(ServerLevel level, LivingEntity caster) {
        for (int i = 0; i < 2; i++) {
            HiveWorkerEntity s = new HiveWorkerEntity(
                    AoAPlusEntities.HIVE_WORKER.get(), level);
            // The two workers stand 1.5 blocks either side of the caster on the X axis and face
            // the same way.
            s.moveTo(caster.getX() + (i == 0 ? 1.5 : -1.5), caster.getY(), caster.getZ(), caster.getYRot(), 0);
            s.getPersistentData().putUUID(ALLY, caster.getUUID());
            // 20 ticks per second, so the expiry is 1200 game ticks after summoning.
            s.getPersistentData().putLong(EXPIRE, level.getGameTime() + 20 * 60); // 60 seconds
            // Marked persistent so normal mob despawning does not remove them before the expiry
            // check does.
            s.setPersistenceRequired();
            level.addFreshEntity(s);
        }
    }

    /** Despawn expired allies. */
    private static void onAllyTick(EntityTickEvent.Post e) {
        if (!(e.getEntity() instanceof HiveWorkerEntity s) || s.level().isClientSide) return;
        // Workers without the ALLY key are not summoned allies and never expire here.
        if (!s.getPersistentData().hasUUID(ALLY)) return;
        if (s.level().getGameTime() > s.getPersistentData().getLong(EXPIRE)) s.discard();
    }

    /** Allies never target friendly entities. */
    private static void onTarget(LivingChangeTargetEvent e) {
        if (!(e.getEntity() instanceof HiveWorkerEntity s) || !s.getPersistentData().hasUUID(ALLY)) return;
        var target = e.getNewAboutToBeSetTarget();
        // The decision about friendliness is left to HiveWorkerEntity.isFriendly. Cancelling keeps
        // the previous target.
        if (HiveWorkerEntity.isFriendly(target)) e.setCanceled(true);
    }

    /**
     * These keys link summonHiveSoldiers with the tick and target listeners, so they must stay
     * identical in all three.
     */
    public static final String ALLY = "aoaplus_hive_ally";
    public static final String EXPIRE = "aoaplus_hive_expire";

    public static void init() {
        NeoForge.EVENT_BUS.addListener(LegacySources::onItemTick);
        NeoForge.EVENT_BUS.addListener(LegacySources::onFish);
        NeoForge.EVENT_BUS.addListener(LegacySources::onAttack);
        NeoForge.EVENT_BUS.addListener(LegacySources::onUseBlock);
        NeoForge.EVENT_BUS.addListener(LegacySources::onAllyTick);
        NeoForge.EVENT_BUS.addListener(LegacySources::onTarget);
    }

    private LegacySources() {}
}
