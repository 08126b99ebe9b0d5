/*
 * Watches for in-world situations on the server and, when one is met, swaps a blank realmstone for
 * a specific realmstone, or, for Precasia, uses up a dropped blank to spawn a mob. Lborean works
 * in two steps: a tick listener sets a persistent "aoaplus_candied" flag on a Gardencian, and the
 * death listener reads and clears it. Mysterium has two separate routes, effect application and
 * poison damage, which share the "aoaplus_mysterium_done" flag so each Creepird converts at most
 * once. Lborean and Mysterium convert through convertBlank, while Creeponia repeats that loop
 * inline. None of this runs until init registers the listeners.
 */
package com.minovel.aoaplus.content;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/** Gameplay triggers that turn a {@code blank_realmstone} into a specific realmstone. */
public final class RealmstoneEvents {

    private RealmstoneEvents() {}

    /**
     * Compared with the item entity's dimension in onEntityTick, so the carrot trigger fires only
     * in this dimension.
     */
    private static final ResourceKey<Level> PRECASIA =
            ResourceKey.create(Registries.DIMENSION,
                    ResourceLocation.fromNamespaceAndPath("aoa3", "precasia"));

    /**
     * Looks the item up in the registry on every call, because nothing is cached.
     */
    private static Item aoa(String id) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("aoa3", id));
    }

    /**
     * Call once during setup. Each call adds another set of listeners, so every trigger would fire
     * once per registration.
     */
    public static void init() {
        NeoForge.EVENT_BUS.addListener(RealmstoneEvents::onDamage);           // Creeponia: creeper blast near TNT
        NeoForge.EVENT_BUS.addListener(RealmstoneEvents::onEntityTick);       // Precasia: dropped blank on ripe carrots
        NeoForge.EVENT_BUS.addListener(RealmstoneEvents::onGardencianTick);   // Lborean: candied-water marking
        NeoForge.EVENT_BUS.addListener(RealmstoneEvents::onGardencianDeath);  // Lborean: death while marked
        NeoForge.EVENT_BUS.addListener(RealmstoneEvents::onEffectAdded);      // Mysterium: poisoning the Creepird
        NeoForge.EVENT_BUS.addListener(RealmstoneEvents::onPoisonDamage);     // Mysterium: poison damage while poisoned
    }

    /**
     * Entity type paths treated as Gardencians. They only match together with the aoa3 namespace.
     */
    private static final Set<String> GARDENCIANS = Set.of(
            "carrotop", "corny", "daysee", "flowerface", "pod_plant", "squasher", "sunny",
            "vine_wizard", "archvine", "broccohead");

    private static boolean isGardencian(Entity e) {
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(e.getType());
        return id.getNamespace().equals("aoa3") && GARDENCIANS.contains(id.getPath());
    }

    /**
     * Checks the block at the feet and the block at the eyes, so an entity counts when either one
     * holds the fluid. The fluid's registry path only has to contain "candied_water", so any fluid
     * whose path includes that text also matches.
     */
    private static boolean inCandiedWater(Entity e) {
        for (BlockPos pos : new BlockPos[]{e.blockPosition(), BlockPos.containing(e.getEyePosition())}) {
            FluidState fluid = e.level().getFluidState(pos);
            if (!fluid.isEmpty()
                    && BuiltInRegistries.FLUID.getKey(fluid.getType()).getPath().contains("candied_water")) {
                return true;
            }
        }
        return false;
    }

    /** Lborean: any Gardencian found in candied water gets marked; the mark is kept in persistent data. */
    private static void onGardencianTick(EntityTickEvent.Post ev) {
        Entity e = ev.getEntity();
        // Runs on every fifth entity tick (0, 5, 10…). An entity that spends fewer than five ticks
        // in the fluid can pass through unmarked.
        if (e.level().isClientSide || e.tickCount % 5 != 0) return;
        // Once set, the mark is never rechecked and leaving the water does not clear it. Only the
        // death handler resets it.
        if (!isGardencian(e) || e.getPersistentData().getBoolean("aoaplus_candied")) return;
        if (inCandiedWater(e)) e.getPersistentData().putBoolean("aoaplus_candied", true);
    }

    /** Lborean: a player killing a marked Gardencian converts a blank into the Lborean realmstone. */
    private static void onGardencianDeath(LivingDeathEvent ev) {
        LivingEntity e = ev.getEntity();
        if (e.level().isClientSide || !isGardencian(e)) return;
        if (!e.getPersistentData().getBoolean("aoaplus_candied")) return;
        // The damage source's causing entity must be a server player, so a projectile is credited
        // to its shooter. The flag is cleared only when a blank was actually converted.
        if (ev.getSource().getEntity() instanceof ServerPlayer pl && convertBlank(pl, "lborean_realmstone")) {
            e.getPersistentData().putBoolean("aoaplus_candied", false);
        }
    }

    /** True for the Creepird. */
    private static boolean isCreepird(Entity e) {
        // Compares the full key, so a creepird type from any other namespace fails.
        return BuiltInRegistries.ENTITY_TYPE.getKey(e.getType())
                .equals(ResourceLocation.fromNamespaceAndPath("aoa3", "creepird"));
    }

    /** Replace one {@code blank_realmstone} in the player's inventory with {@code realmstone}
     *  (the blank is kept in creative). */
    public static boolean convertBlank(Player pl, String realmstone) {
        // Scans slots in index order and converts only the first blank found, one item per call.
        // It returns false when there is no blank, and callers use that result to decide whether
        // to set their once-only flags.
        Item blank = aoa("blank_realmstone");
        for (int i = 0; i < pl.getInventory().getContainerSize(); i++) {
            ItemStack s = pl.getInventory().getItem(i);
            if (s.is(blank)) {
                // In creative the blank is left in place, yet the realmstone is still given.
                if (!pl.getAbilities().instabuild) s.shrink(1);
                ItemStack out = new ItemStack(aoa(realmstone));
                // If the inventory has no room, the realmstone is dropped at the player rather
                // than discarded.
                if (!pl.getInventory().add(out)) pl.drop(out, false);
                return true;
            }
        }
        return false;
    }

    /** Mysterium: a player (directly or through a projectile) poisoning the Creepird converts a
     *  blank realmstone. Once per Creepird, tracked in its persistent data. */
    private static void onEffectAdded(MobEffectEvent.Added ev) {
        if (ev.getEntity().level().isClientSide || !isCreepird(ev.getEntity())) return;
        // Any effect other than poison is ignored.
        if (!ev.getEffectInstance().getEffect().is(MobEffects.POISON)) return;
        Entity src = ev.getEffectSource();
        // Poison from a projectile is credited to its owner. A non-player or missing owner fails
        // the check below.
        if (src instanceof Projectile proj) src = proj.getOwner();
        // The flag is set only after a successful conversion, so a player without a blank can
        // poison the same Creepird again later.
        if (src instanceof ServerPlayer pl
                && !ev.getEntity().getPersistentData().getBoolean("aoaplus_mysterium_done")) {
            if (convertBlank(pl, "mysterium_realmstone")) {
                ev.getEntity().getPersistentData().putBoolean("aoaplus_mysterium_done", true);
            }
        }
    }

    /** Mysterium: the Creepird takes magic damage while poisoned → convert the last attacking
     *  player's blank realmstone, once per Creepird. */
    private static void onPoisonDamage(LivingDamageEvent.Post ev) {
        if (ev.getEntity().level().isClientSide || !isCreepird(ev.getEntity())) return;
        // Poison ticks deal magic damage. Requiring both magic damage and an active poison effect
        // lets the poison ticks themselves trigger the conversion.
        if (!ev.getSource().is(DamageTypes.MAGIC)) return;
        if (!ev.getEntity().hasEffect(MobEffects.POISON)) return;
        // Credits the last mob that hurt the Creepird, which must be a server player. Both routes
        // share the done flag, so whichever converts first blocks the other.
        if (ev.getEntity().getLastHurtByMob() instanceof ServerPlayer pl
                && !ev.getEntity().getPersistentData().getBoolean("aoaplus_mysterium_done")
                && convertBlank(pl, "mysterium_realmstone")) {
            ev.getEntity().getPersistentData().putBoolean("aoaplus_mysterium_done", true);
        }
    }

    /** Creeponia: take creeper-explosion damage near live primed TNT → convert blank realmstone. */
    private static void onDamage(LivingDamageEvent.Post ev) {
        // Runs after damage is applied, so a blast that kills the player (health at or below 0)
        // grants nothing.
        if (!(ev.getEntity() instanceof ServerPlayer pl) || pl.getHealth() <= 0) return;
        DamageSource src = ev.getSource();
        if (!src.is(DamageTypeTags.IS_EXPLOSION)) return;
        // A creeper is the direct entity of its own explosion. TNT blasts and other explosions
        // stop here.
        if (!(src.getDirectEntity() instanceof Creeper creeper)) return;       // must be a creeper blast
        // Primed TNT within 3 blocks of either bounding box qualifies. For example, TNT 2 blocks
        // from the player but 6 from the creeper still counts.
        boolean tntNear = !pl.level().getEntitiesOfClass(PrimedTnt.class, creeper.getBoundingBox().inflate(3)).isEmpty()
                || !pl.level().getEntitiesOfClass(PrimedTnt.class, pl.getBoundingBox().inflate(3)).isEmpty();
        if (!tntNear) return;
        Item blank = aoa("blank_realmstone");
        for (int i = 0; i < pl.getInventory().getContainerSize(); i++) {
            ItemStack s = pl.getInventory().getItem(i);
            if (s.is(blank)) {
                // Unlike convertBlank, this always shrinks the stack, creative included, and keeps
                // no once-only flag. Each qualifying blast therefore converts another blank.
                s.shrink(1);
                ItemStack out = new ItemStack(aoa("creeponia_realmstone"));
                if (!pl.getInventory().add(out)) pl.drop(out, false);
                return;
            }
        }
    }

    /** Precasia: a dropped blank realmstone on fully-grown carrots turns them into a Primitive Carrotop. */
    private static void onEntityTick(EntityTickEvent.Post ev) {
        if (!(ev.getEntity() instanceof ItemEntity item) || item.level().isClientSide) return;
        // Checks only on even ticks.
        if (item.tickCount % 2 != 0) return;
        if (!item.level().dimension().equals(PRECASIA) || !item.getItem().is(aoa("blank_realmstone"))) return;
        BlockPos pos = item.blockPosition();
        BlockState state = item.level().getBlockState(pos);
        // Checks the item's own block first, then the block directly above it.
        if (!state.is(Blocks.CARROTS)) {   // may be resting on the crop
            pos = pos.above();
            state = item.level().getBlockState(pos);
        }
        if (!state.is(Blocks.CARROTS)) return;
        // The carrots must be at max age, so a growing crop is left alone.
        if (!(state.getBlock() instanceof CropBlock crop) || !crop.isMaxAge(state)) return;
        EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(
                ResourceLocation.fromNamespaceAndPath("aoa3", "primitive_carrotop"));
        // If the type does not create a Mob, nothing changes and the blank is kept.
        if (type.create(item.level()) instanceof Mob carrotop) {
            carrotop.setPos(pos.getX() + 0.5, pos.getY() + 0.2, pos.getZ() + 0.5);
            // The cast holds because client-side item entities returned at the top. The mob is
            // spawned as TRIGGERED with no extra spawn data.
            carrotop.finalizeSpawn((ServerLevel) item.level(),
                    item.level().getCurrentDifficultyAt(pos),
                    MobSpawnType.TRIGGERED, null);
            item.level().addFreshEntity(carrotop);
            // Only one blank is used from the stack. If more remain, the item entity stays and can
            // trigger on another ripe crop.
            item.getItem().shrink(1);
            if (item.getItem().isEmpty()) item.discard();
            // The carrot block is removed, so the same crop cannot be used twice.
            item.level().setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState());
        }
    }
}
