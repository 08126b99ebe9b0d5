/*
 * Turns thrown summoning items into boss spawns, and handles the right-click summons and blocked
 * uses of a few other items. Tossing an item listed in IDOLS, or a native AoA boss token, stamps
 * the item entity's persistent data with the thrower's UUID and an age counter. onTick then counts
 * server ticks on every stamped item entity, emitting particles until DELAY. At DELAY it checks
 * difficulty, dimension, water or clearance, then spawns the boss and consumes items. Nothing
 * fires until init has put every listener on the NeoForge bus.
 */
package com.minovel.aoaplus.content;

import com.minovel.aoaplus.AoAPlus;
import com.minovel.aoaplus.entity.base.BossSpawns;
import com.minovel.aoaplus.registry.AoAPlusEntities;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.item.ItemTossEvent;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.tslat.aoa3.content.item.misc.summoning.BossTokenItem;

/**
 * Boss summoning items — both the Idols (thrown, some only in their boss's
 * dimension) and AoA-native boss tokens. Thrown items get a 10s wind-up that
 * sparks, then check location/space and summon the boss.
 */
public final class BossIdols {

    /**
     * dim is a path under the aoa3 namespace, or null for any dimension. height is the clearance
     * box's height. count is both the stack size required (water idols only) and the number
     * consumed. water swaps the clearance check for a water-and-count check.
     */
    record Idol(Supplier<? extends EntityType<?>> boss, String dim, double height, int count, boolean water) {
    }

    /**
     * Keys are matched against the bare item path from id(), so the namespace is never compared;
     * amphibiyte_lung is the only water idol, needing a stack of at least 5 in water.
     */
    private static final Map<String, Idol> IDOLS = Map.of(
            "haunted_idol", new Idol(AoAPlusEntities.BANE, "greckon", 2.5, 1, false),
            "heavy_boulder", new Idol(AoAPlusEntities.ROCK_RIDER, "haven", 4, 1, false),
            "observing_eye", new Idol(AoAPlusEntities.VISUALENT, "lunalus", 1, 1, false),
            "shroom_stone", new Idol(AoAPlusEntities.KING_SHROOMUS, "mysterium", 4, 1, false),
            "amphibiyte_lung", new Idol(AoAPlusEntities.CORALLUS, null, 3, 5, true));

    /**
     * Returns only the registry path, dropping the namespace.
     */
    private static String id(ItemStack s) {
        return BuiltInRegistries.ITEM.getKey(s.getItem()).getPath();
    }

    /**
     * Only the presence of this UUID is checked later; it marks an item entity as a pending
     * summon.
     */
    private static final String TAG = "aoaplus_idol_thrower";
    private static final String AGE = "aoaplus_idol_age";
    /**
     * In ticks, at 20 ticks per second.
     */
    private static final int DELAY = 200; // 10s

    // is this a native AoA boss token with a boss to summon? Block items are skipped.
    private static boolean isNativeToken(ItemStack s) {
        // A token qualifies only if it is from aoa3, names an entity type for this stack and is
        // not also a block item.
        return s.getItem() instanceof BossTokenItem
                && BuiltInRegistries.ITEM.getKey(s.getItem()).getNamespace().equals("aoa3")
                && ((BossTokenItem) s.getItem()).getEntityType(s) != null
                && !(s.getItem() instanceof BlockItem);
    }

    /**
     * Runs for every toss; only qualifying stacks are stamped, with the age reset to 0 and pickup
     * blocked for 40 ticks.
     */
    private static void onToss(ItemTossEvent ev) {
        ItemStack s = ev.getEntity().getItem();
        if (IDOLS.containsKey(id(s)) || isNativeToken(s)) {
            ev.getEntity().getPersistentData().putUUID(TAG, ev.getPlayer().getUUID());
            ev.getEntity().getPersistentData().putInt(AGE, 0);
            ev.getEntity().setPickUpDelay(40);
        }
    }

    /**
     * Client-side entities and unstamped items leave at once, so the counter only advances on the
     * server.
     */
    private static void onTick(EntityTickEvent.Post ev) {
        if (!(ev.getEntity() instanceof ItemEntity item) || !(item.level() instanceof ServerLevel level)) {
            return;
        }
        CompoundTag data = item.getPersistentData();
        if (!data.hasUUID(TAG)) {
            return;
        }
        // Age rises by one per post-tick, so with DELAY 200 the summon fires on the 200th tick
        // after the toss.
        int age = data.getInt(AGE) + 1;
        data.putInt(AGE, age);
        if (age < DELAY) {
            // Every 5th tick: smoke for ages 5 to 95, flame from 100 to 195, two particles each
            // time.
            if (age % 5 == 0) {
                level.sendParticles(age < 100 ? ParticleTypes.SMOKE : ParticleTypes.FLAME,
                        item.getX(), item.getY() + 0.3, item.getZ(), 2, 0.1, 0.1, 0.1, 0.01);
            }
            return;
        }
        // The mark is removed before any check, so a failed summon is not retried; the item must
        // be tossed again.
        data.remove(TAG);
        AoAPlus.LOGGER.info("Idole {} : délai écoulé en {} ({})", id(item.getItem()), item.blockPosition(),
                level.dimension().location());
        // Feedback goes to the nearest player within 64 blocks, not necessarily the thrower; msg
        // ignores a null player.
        ServerPlayer player = (ServerPlayer) level.getNearestPlayer(item, 64);
        ItemStack s = item.getItem();
        if (level.getDifficulty() == Difficulty.PEACEFUL) {
            msg(player, "message.feedback.spawnBoss.difficultyFail");
            return;
        }
        Vec3 at = item.position();
        // Native tokens hand the whole spawn to the token item with a count of 1, and this code
        // does not shrink the stack.
        if (isNativeToken(s)) {
            ((BossTokenItem) s.getItem()).spawnBoss(level, at, s, 1);
            return;
        }
        Idol idol = IDOLS.get(id(s));
        if (idol == null) {
            return;
        }
        // For example, haunted_idol needs the dimension aoa3:greckon. The message key is the
        // boss's description id plus ".wrongDimension".
        if (idol.dim != null && !level.dimension().location().equals(ResourceLocation.fromNamespaceAndPath("aoa3", idol.dim))) {
            msg(player, idol.boss.get().getDescriptionId() + ".wrongDimension");
            return;
        }
        // The block at the item's position must be water and the stack must hold count items, so
        // three amphibiyte lungs fail even in water.
        if (idol.water && !(level.getFluidState(BlockPos.containing(at)).is(Fluids.WATER) && s.getCount() >= idol.count)) {
            msg(player, "message.aoaplus.idol.corallus");
            return;
        }
        // Clearance box is 1.5 blocks wide and deep, centred on the item and idol.height tall from
        // its feet, e.g. 4 blocks for heavy_boulder.
        if (!idol.water && !level.noCollision(new AABB(at.x - 0.75, at.y, at.z - 0.75, at.x + 0.75, at.y + idol.height, at.z + 0.75))) {
            msg(player, "message.feedback.spawnBoss.noSpace");
            return;
        }
        BossSpawns.spawn(level, idol.boss, at.x, at.y, at.z, player);
        // Any leftover stays as an ordinary unmarked item entity, and the entity is discarded only
        // when nothing remains.
        s.shrink(idol.count);
        if (s.isEmpty()) {
            item.discard();
        }
    }

    /**
     * Sends a red translatable message, skipping silently when no player was found.
     */
    private static void msg(ServerPlayer pl, String key) {
        if (pl != null) {
            pl.sendSystemMessage(Component.translatable(key).withStyle(ChatFormatting.RED));
        }
    }

    // ── Cotton Candor from the Treat Bag, Gyro from the Toy Gyrocopter ──
    private static void onUse(PlayerInteractEvent.RightClickItem ev) {
        // The client pass returns early without cancelling, so only the server spawns.
        if (!(ev.getLevel() instanceof ServerLevel level) || !(ev.getEntity() instanceof ServerPlayer pl)) {
            return;
        }
        String id = id(ev.getItemStack());
        boolean bag = id.equals("treat_bag");
        boolean gyro = id.equals("toy_gyrocopter");
        if (!bag && !gyro) {
            return;
        }
        // Cancelled before the checks, so the item's normal use is suppressed even when the summon
        // fails.
        ev.setCanceled(true);
        if (level.getDifficulty() == Difficulty.PEACEFUL) {
            msg(pl, "message.feedback.spawnBoss.difficultyFail");
            return;
        }
        // Only the treat bag is tied to aoa3:candyland; the gyrocopter works in any dimension.
        if (bag && !level.dimension().location().equals(ResourceLocation.fromNamespaceAndPath("aoa3", "candyland"))) {
            msg(pl, AoAPlusEntities.COTTON_CANDOR.get().getDescriptionId() + ".wrongDimension");
            return;
        }
        // Horizontal look direction scaled to 5 blocks: Gyro appears 5 blocks ahead and 3 up,
        // Cotton Candor 15 blocks straight above.
        Vec3 look = pl.getLookAngle().multiply(1, 0, 1).normalize().scale(5);
        if (bag) {
            BossSpawns.spawn(level, AoAPlusEntities.COTTON_CANDOR, pl.getX(), pl.getY() + 15, pl.getZ(), pl);
        } else {
            BossSpawns.spawn(level, AoAPlusEntities.GYRO, pl.getX() + look.x, pl.getY() + 3, pl.getZ() + look.z, pl);
        }
        // A 100-tick cooldown on the item type; creative-mode players keep the item.
        pl.getCooldowns().addCooldown(ev.getItemStack().getItem(), 100);
        if (!pl.getAbilities().instabuild) {
            ev.getItemStack().shrink(1);
        }
    }

    // ── Treat Bag used on a chocolate altar in Candyland → summon Cotton Candor ──
    // The chocolate altar is a dark_chocolate_block over pink or aqua cotton candy.
    private static boolean isCandorAltar(Level level, BlockPos pos) {
        // Matches the full namespaced id of the clicked block, then the block directly below it.
        if (!BuiltInRegistries.BLOCK.getKey(level.getBlockState(pos).getBlock()).toString().equals("aoa3:dark_chocolate_block")) {
            return false;
        }
        String below = BuiltInRegistries.BLOCK.getKey(level.getBlockState(pos.below()).getBlock()).toString();
        return below.equals("aoa3:pink_cotton_candy") || below.equals("aoa3:aqua_cotton_candy");
    }

    /**
     * Gives up unless a treat bag is used on an altar in aoa3:candyland.
     */
    private static void onUseBlock(PlayerInteractEvent.RightClickBlock ev) {
        Level level = ev.getLevel();
        if (!id(ev.getItemStack()).equals("treat_bag")
                || !level.dimension().location().equals(ResourceLocation.fromNamespaceAndPath("aoa3", "candyland"))
                || !isCandorAltar(level, ev.getPos())) {
            return;
        }
        // Cancellation happens on both sides, before the server check, so neither side runs the
        // altar's default use.
        ev.setCanceled(true);
        // Cancel the default use on the altar.
        ev.setCancellationResult(InteractionResult.SUCCESS);
        if (!(level instanceof ServerLevel sl) || !(ev.getEntity() instanceof ServerPlayer pl)) {
            return;
        }
        // Uses the same cooldown that onUse sets, so a recent summon from either path blocks this
        // one.
        if (pl.getCooldowns().isOnCooldown(ev.getItemStack().getItem())) {
            return;
        }
        if (sl.getDifficulty() == Difficulty.PEACEFUL) {
            msg(pl, "message.feedback.spawnBoss.difficultyFail");
            return;
        }
        BlockPos pos = ev.getPos();
        // Spawns centred on the altar block, 8 blocks above it.
        BossSpawns.spawn(sl, AoAPlusEntities.COTTON_CANDOR, pos.getX() + 0.5, pos.getY() + 8, pos.getZ() + 0.5, pl);
        pl.getCooldowns().addCooldown(ev.getItemStack().getItem(), 100);
        if (!pl.getAbilities().instabuild) {
            ev.getItemStack().shrink(1);
        }
    }

    // ── Darkly Powder: right-clicking or starting to use it does nothing.
    private static boolean isDarklyPowder(ItemStack s) {
        // Compares the full namespaced id; empty stacks never match.
        return !s.isEmpty() && BuiltInRegistries.ITEM.getKey(s.getItem()).toString().equals("aoa3:darkly_powder");
    }

    /**
     * PASS as the result lets the game treat the click as unhandled rather than successful.
     */
    private static void onUseDarkly(PlayerInteractEvent.RightClickItem ev) {
        if (isDarklyPowder(ev.getItemStack())) {
            ev.setCanceled(true);
            ev.setCancellationResult(InteractionResult.PASS);
        }
    }

    /**
     * Cancelling the start event stops the powder from entering its use animation.
     */
    private static void onStartUsing(LivingEntityUseItemEvent.Start ev) {
        if (isDarklyPowder(ev.getItem())) {
            ev.setCanceled(true);
        }
    }

    /**
     * Each listener's event type is taken from its method parameter, so one call per handler is
     * enough.
     */
    public static void init() {
        NeoForge.EVENT_BUS.addListener(BossIdols::onUseBlock);
        NeoForge.EVENT_BUS.addListener(BossIdols::onUseDarkly);
        NeoForge.EVENT_BUS.addListener(BossIdols::onStartUsing);
        NeoForge.EVENT_BUS.addListener(BossIdols::onToss);
        NeoForge.EVENT_BUS.addListener(BossIdols::onTick);
        NeoForge.EVENT_BUS.addListener(BossIdols::onUse);
    }

    private BossIdols() {
    }
}
