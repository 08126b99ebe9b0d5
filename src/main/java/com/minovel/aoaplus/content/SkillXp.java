package com.minovel.aoaplus.content;

import com.minovel.aoaplus.registry.LegacySkills;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.brewing.PlayerBrewedPotionEvent;
import net.neoforged.neoforge.event.entity.living.AnimalTameEvent;
import net.neoforged.neoforge.event.entity.living.BabyEntitySpawnEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.tslat.aoa3.common.registration.custom.AoASkills;
import net.tslat.aoa3.common.registration.item.AoATools;
import net.tslat.aoa3.content.entity.misc.PixonEntity;
import net.tslat.aoa3.player.skill.AoASkill;
import net.tslat.aoa3.util.PlayerUtil;

/**
 * Event-driven skill XP.
 *
 * <p>Each listener awards a fraction of a level through {@code PlayerUtil.givePartialLevelToPlayer}.
 * The fraction is the grant's multiplier divided by a level-dependent divisor from one of the tables
 * below, and every single grant is capped at 0.5 of a level. Creative and spectator players get nothing.
 */
public final class SkillXp {

    private SkillXp() {}

    // Each row is {max current level, divisor}; the first row whose level bound is not exceeded applies.
    private static final int[][] D_MED   = { {4,4},{14,7},{29,11},{44,20},{59,35},{74,45},{89,60},{94,80},{1000,110} };
    private static final int[][] D_ANIMA = { {4,4},{14,8},{29,30},{44,60},{59,85},{74,112},{89,180},{94,220},{1000,280} };
    /**
     * Finer level bands for Expedition. At level 100 the divisor is 1300, so each sprint grant
     * gives about 0.00077 of a level.
     */
    private static final int[][] D_EXPED = { {4,22},{9,35},{14,45},{19,65},{24,90},{34,150},{39,190},{44,230},{49,280},{54,360},{59,450},{64,540},{69,650},{74,750},{79,850},{84,950},{89,1000},{94,1100},{98,1200},{1000,1300} };

    /**
     * Capped at 100, so the final row with a bound of 1000 always matches.
     */
    private static int lvl(Player pl, AoASkill skill) { return Math.min(100, PlayerUtil.getLevel(pl, skill)); }

    private static float denom(int level, int[][] table) {
        for (int[] row : table) if (level <= row[0]) return row[1];
        // Reached only for a level above the last bound, which the cap in lvl() prevents for table
        // lookups.
        return table[table.length - 1][1];
    }

    /** Award {@code mult} divided by the table's divisor for the player's current level in {@code skill}. */
    private static void give(Player p, Supplier<AoASkill> skill, int[][] table, float mult) {
        // Also drops client-side and null players, since neither passes the ServerPlayer check.
        if (!(p instanceof ServerPlayer pl) || pl.isCreative() || pl.isSpectator()) return;
        AoASkill s = skill.get();
        float frac = mult / denom(lvl(pl, s), table);
        // The 0.5 cap caps large multipliers. At level 3 (divisor 4), a staff cast with 30 runes
        // gives 5/4 = 1.25, which is cut to 0.5. A zero fraction grants nothing.
        if (frac > 0) PlayerUtil.givePartialLevelToPlayer(pl, s, Math.min(0.5f, frac), false);
    }

    public static void init() {
        IEventBus bus = NeoForge.EVENT_BUS;
        bus.addListener(SkillXp::onBreak);
        bus.addListener(SkillXp::onPlace);
        bus.addListener(SkillXp::onCraft);
        bus.addListener(SkillXp::onBrew);
        bus.addListener(SkillXp::onTame);
        bus.addListener(SkillXp::onBreed);
        bus.addListener(SkillXp::onDamage);
        bus.addListener(SkillXp::onDeath);
        bus.addListener(SkillXp::onPlayerTick);
        bus.addListener(SkillXp::onRightClickBlock);
        bus.addListener(SkillXp::onRightClickItem);
    }

    /** Block-break XP: Anima for plants, Logging for logs, Foraging for pickaxe blocks. */
    private static void onBreak(BlockEvent.BreakEvent ev) {
        Player pl = ev.getPlayer();
        if (pl == null || pl.level().isClientSide) return;
        BlockState st = ev.getState();
        RandomSource rnd = pl.getRandom();

        // Crop → Anima. Only a fully-grown crop counts.
        if (st.getBlock() instanceof CropBlock crop && crop.isMaxAge(st)) {
            // 1 in 6 for a ripe crop, 1 in 8 for flowers and vines, 1 in 35 for leaves.
            if (rnd.nextInt(6) == 0) give(pl, LegacySkills.ANIMA, D_ANIMA, 1f);
        } else if (st.is(BlockTags.FLOWERS) || st.getBlock() instanceof VineBlock) {
            if (rnd.nextInt(8) == 0) give(pl, LegacySkills.ANIMA, D_ANIMA, 1f);
        } else if (st.is(BlockTags.LEAVES)) {
            // Leaves give Anima only rarely.
            if (rnd.nextInt(35) == 0) give(pl, LegacySkills.ANIMA, D_ANIMA, 1f);
        }

        // Log → Logging. The chance improves with the skill level; on a hit, half the time an extra
        // copy of the log is dropped (two above level 50).
        if (st.is(BlockTags.LOGS)) {
            int l = lvl(pl, LegacySkills.LOGGING.get());
            // Levels 0–19 give a 1 in 25 chance, and the chance rises to 1 in 9 at level 80 and
            // above.
            int oneIn = l < 20 ? 25 : l < 40 ? 20 : l < 60 ? 16 : l < 80 ? 12 : 9;
            if (rnd.nextInt(oneIn) == 0) {
                give(pl, LegacySkills.LOGGING, D_MED, 1f);
                // The extra drop needs a full Level to spawn the item entity.
                if (rnd.nextBoolean() && ev.getLevel() instanceof Level level) {
                    BlockPos p = ev.getPos();
                    ItemStack extra = new ItemStack(st.getBlock().asItem(), l > 50 ? 2 : 1);
                    level.addFreshEntity(new ItemEntity(level, p.getX() + .5, p.getY() + .5, p.getZ() + .5, extra));
                }
            }
            // A log ends handling here, so it never also counts toward Foraging.
            return;
        }

        // Pickaxe block → Foraging.
        if (st.is(BlockTags.MINEABLE_WITH_PICKAXE) && !st.is(BlockTags.LEAVES)) {
            // Rate the block by its hardness.
            boolean harder = st.getDestroySpeed(ev.getLevel(), ev.getPos()) > 1f
                    || rnd.nextBoolean();                       // softer blocks count half the time
            // Levels 0–19 give a 1 in 65 chance, rising to 1 in 29 at level 80 and above. Soft
            // blocks first pass the coin flip, halving their odds.
            if (harder) {
                int l = lvl(pl, LegacySkills.FORAGING.get());
                int oneIn = l < 20 ? 65 : l < 40 ? 55 : l < 60 ? 48 : l < 80 ? 36 : 29;
                if (rnd.nextInt(oneIn) == 0) give(pl, LegacySkills.FORAGING, D_MED, 2f);
            }
        }
    }

    /** Placing a block → Creation, at a low rate. */
    private static void onPlace(BlockEvent.EntityPlaceEvent ev) {
        if (!(ev.getEntity() instanceof Player pl) || pl.level().isClientSide) return;
        if (pl.getRandom().nextInt(10) == 0) give(pl, AoASkills.CREATION, D_MED, 0.5f);
    }

    /** Crafting an item → Artifice, weighted by what was made: a damageable AoA item pays most,
     *  another AoA item less, and an item from outside AoA only sometimes. Crafted AoA runes also
     *  give Runation per rune. */
    private static void onCraft(PlayerEvent.ItemCraftedEvent ev) {
        Player pl = ev.getEntity();
        if (pl.level().isClientSide) return;
        ItemStack out = ev.getCrafting();
        if (out.isEmpty()) return;
        // "AoA item" means any item registered under the aoa3 namespace.
        boolean aoa = BuiltInRegistries.ITEM.getKey(out.getItem()).getNamespace().equals("aoa3");
        if (aoa && out.isDamageableItem()) {
            give(pl, AoASkills.ARTIFICE, D_MED, 1f);       // damageable AoA item
        } else if (aoa) {
            give(pl, AoASkills.ARTIFICE, D_MED, 0.25f);    // other AoA item
        } else if (pl.getRandom().nextInt(4) == 0) {
            give(pl, AoASkills.ARTIFICE, D_MED, 0.2f);     // non-AoA item, only sometimes
        }

        if (aoa && BuiltInRegistries.ITEM.getKey(out.getItem()).getPath().endsWith("_rune")) {
            // 0.05 per rune in the crafted stack. Eight runes give mult 0.4 before the divisor.
            give(pl, LegacySkills.RUNATION, D_MED, 0.05f * out.getCount());
        }
    }

    /** Brewing a potion → Alchemy. */
    private static void onBrew(PlayerBrewedPotionEvent ev) {
        if (ev.getEntity().level().isClientSide) return;
        give(ev.getEntity(), AoASkills.ALCHEMY, D_MED, 0.7f);
    }

    /** Taming a pet → Faunamancy. */
    private static void onTame(AnimalTameEvent ev) {
        // No side check is needed here; give() ignores anything that is not a ServerPlayer,
        // including a null tamer.
        give(ev.getTamer(), AoASkills.FAUNAMANCY, D_MED, 1.5f);
    }

    /** Breeding an animal → Faunamancy. */
    private static void onBreed(BabyEntitySpawnEvent ev) {
        if (ev.getCausedByPlayer() != null) give(ev.getCausedByPlayer(), AoASkills.FAUNAMANCY, D_MED, 0.5f);
    }

    /** Hitting a living mob → Butchery, at a low rate. */
    private static void onDamage(LivingDamageEvent.Post ev) {
        // Only damage the player dealt directly.
        if (!(ev.getSource().getDirectEntity() instanceof Player pl) || ev.getSource().getEntity() != pl) return;
        if (pl.level().isClientSide || ev.getNewDamage() <= 0) return;
        if (pl.getRandom().nextInt(30) == 0) give(pl, LegacySkills.BUTCHERY, D_MED, 1f);
    }

    /** Killing a hostile → Hunter (scaled by the victim's max health). */
    private static void onDeath(LivingDeathEvent ev) {
        LivingEntity dead = ev.getEntity();
        if (dead.level().isClientSide || !(dead instanceof Enemy)) return;
        // Credit the killing player, or the owner of the killing entity.
        if (PlayerUtil.getPlayerOrOwnerIfApplicable(ev.getSource().getEntity()) instanceof ServerPlayer pl) {
            // Scales with max health: a mob with 20 max health gives mult 0.2. Anything with 5 or
            // less gets the 0.05 floor.
            give(pl, LegacySkills.HUNTER, D_MED, Math.max(0.05f, dead.getMaxHealth() / 100f));
        }
    }

    /** Tick-based skills: Expedition (sprinting) and Infusion (using the Attuning Bowl near pixons). */
    private static void onPlayerTick(PlayerTickEvent.Post ev) {
        if (!(ev.getEntity() instanceof ServerPlayer pl)) return;

        // Expedition: while sprinting, every 7 seconds.
        if (pl.isSprinting() && pl.tickCount % 140 == 0) give(pl, LegacySkills.EXPEDITION, D_EXPED, 1f);

        // Infusion: use the Attuning Bowl with pixons around.
        if (pl.tickCount % 40 == 0 && pl.isUsingItem() && pl.getUseItem().is(AoATools.ATTUNING_BOWL.get())) {
            List<PixonEntity> near = pl.level().getEntitiesOfClass(PixonEntity.class, pl.getBoundingBox().inflate(3));
            if (!near.isEmpty()) give(pl, LegacySkills.INFUSION, D_MED, 0.35f);
        }
    }

    /** Right-clicking a container that still has a loot table → Augury. */
    private static void onRightClickBlock(PlayerInteractEvent.RightClickBlock ev) {
        if (ev.getLevel().isClientSide) return;
        if (!(ev.getLevel().getBlockEntity(ev.getPos()) instanceof RandomizableContainerBlockEntity c)) return;
        // A sneaking player holding an item does not open the container, so nothing is granted.
        Player p = ev.getEntity();
        if (p.isSecondaryUseActive() && (!p.getMainHandItem().isEmpty() || !p.getOffhandItem().isEmpty())) return;
        // Grants on every right-click for as long as the container still reports a loot table.
        if (c.getLootTable() != null) give(ev.getEntity(), LegacySkills.AUGURY, D_MED, 2f);
    }

    /** Using a gun-type weapon (matched by its class package) → Engineering, at a flat low rate. */
    private static void onRightClickItem(PlayerInteractEvent.RightClickItem ev) {
        if (ev.getLevel().isClientSide) return;
        // Matched on the item's class name, so only items whose class sits in a weapon package
        // named for a gun type count.
        String cls = ev.getItemStack().getItem().getClass().getName();
        if (cls.contains(".weapon.") && (cls.contains(".gun.") || cls.contains(".cannon.")
                || cls.contains(".sniper.") || cls.contains(".shotgun.") || cls.contains(".blaster."))) {
            if (ev.getEntity().getRandom().nextInt(12) == 0) give(ev.getEntity(), LegacySkills.ENGINEERING, D_MED, 1f);
        }
    }

    /** Casting a staff → Runation for the runes spent. */
    public static void onStaffCast(LivingEntity caster, int runes) {
        // One sixth of a multiplier per rune: 3 runes give mult 0.5. A cast with zero or negative
        // runes grants nothing.
        if (caster instanceof Player pl && runes > 0) give(pl, LegacySkills.RUNATION, D_MED, runes / 6f);
    }
}
