/*
 * Runs a random event system for the overworld, driven by server level ticks. On each overworld
 * tick, onTick ends any active event whose day or night window has passed. It rolls day events and
 * night events once per in-game day. While an event is active, it spawns the event's AoA mobs
 * around players every SPAWN_INTERVAL ticks. The active set, the days already rolled and the day
 * of the last random event live in one SavedData reached through data(), which activate,
 * deactivate and the /aoaplus event commands share. init must run for any of this to be hooked up.
 */
package com.minovel.aoaplus.content;

import com.minovel.aoaplus.AoAPlus;
import com.minovel.aoaplus.registry.EventSounds;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.EntityLeaveLevelEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

/**
 * Évènements de l'overworld : tirage quotidien le jour et la nuit, nuit de
 * pleine lune, et apparitions de mobs AoA autour des joueurs tant qu'un
 * évènement est actif. Les chances viennent de {@link EventConfig}.
 */
public final class OverworldEvents {
    /** Plage horaire des évènements de jour. */
    private static boolean isDayWindow(long time) {
        // Day events last from tick 480 to 11999 of the day, so at time 12000 onTick ends every
        // active day event.
        return time >= 480 && time < 12000;
    }
    private static boolean isNightWindow(long time) {
        // Night events last from tick 12600 to 23099. Between the two windows no event can stay
        // active, because onTick ends it on the first tick outside its window.
        return time >= 12600 && time < 23100;
    }

    /**
     * Un mob possible lors d'un évènement.
     * @param weight poids dans la roulette du mob
     * @param min/max groupe spawné en un lot
     * @param biomes si non null, le mob n'apparaît que dans ces biomes
     */
    record Spawn(String id, int weight, int min, int max, TagKey<Biome> biomes) {
        /**
         * Shorter form with no biome tag, so the mob may appear in any biome.
         */
        Spawn(String id, int weight, int min, int max) {
            this(id, weight, min, max, null);
        }
    }

    /**
     * Builds a biome tag key from a namespaced id such as "c:is_snowy". It is called while the
     * Event constants are built, so a malformed id would fail at enum initialisation.
     */
    private static TagKey<Biome> tag(String id) {
        return TagKey.create(Registries.BIOME, ResourceLocation.parse(id));
    }

    /**
     * Les évènements. {@code chance} est le % quotidien de base.
     */
    public enum Event {
        /**
         * FULL_MOON has base chance 0 and no start sound. roll keeps it out of the random pool and
         * starts it on its own on full-moon nights.
         */
        FULL_MOON(true, 0, "fullMoon", ChatFormatting.GRAY, null,
                new Spawn("irkling", 120, 1, 2), new Spawn("skellox", 80, 1, 2),
                new Spawn("scrubby", 80, 1, 3),  new Spawn("night_watcher", 80, 1, 2),
                new Spawn("dark_beast", 80, 1, 2)),
        /**
         * The sound supplier defers the registry lookup until activate plays it. The chance here
         * is a base percentage; effectiveChance doubles it, for example 1.695 becomes 3.39.
         */
        BLOOD_HUNT(true, 1.695, "bloodHunt", ChatFormatting.DARK_RED, () -> EventSounds.EVENT_BLOOD_HUNT_START.get(),
                new Spawn("bloodmist", 80, 1, 2), new Spawn("linger", 80, 1, 2), new Spawn("anemia", 55, 1, 2)),
        SOUL_SCURRY(true, 1.695, "soulScurry", ChatFormatting.AQUA, () -> EventSounds.EVENT_SOUL_SCURRY_START.get(),
                new Spawn("ghostly_bugeye", 120, 1, 2), new Spawn("ghostly_charger", 120, 1, 2),
                new Spawn("ghostly_cyclops", 120, 1, 3), new Spawn("ghostly_night_reaper", 120, 1, 3),
                new Spawn("ghostly_goblin", 120, 1, 2), new Spawn("ghostly_sasquatch", 120, 1, 3)),
        LUNAR_INVASION(true, 3.846, "lunarInvasion", ChatFormatting.LIGHT_PURPLE, () -> EventSounds.EVENT_LUNAR_INVASION_START.get(),
                new Spawn("roloscope", 120, 1, 2), new Spawn("vertebron", 120, 1, 2),
                new Spawn("walker", 90, 1, 2), new Spawn("terrestrial", 22, 1, 2),
                new Spawn("modulo", 120, 1, 2)),
        /**
         * night=false means the day roll draws this event and it ends at tick 12000.
         */
        DEATH_DAY(false, 2.7, "deathDay", ChatFormatting.RED, () -> EventSounds.EVENT_DEATH_DAY_START.get(),
                new Spawn("reaper_twins", 80, 1, 2), new Spawn("triclops", 80, 1, 2),
                new Spawn("headless_destroyer", 80, 1, 2), new Spawn("death_hunter", 60, 1, 2)),
        CREEP_DAY(false, 2.2, "creepDay", ChatFormatting.GREEN, () -> EventSounds.EVENT_CREEP_DAY_START.get(),
                new Spawn("host", 60, 1, 2)),
        /**
         * Each giant is tied to a biome tag. Where no tag matches, this event adds no spawn
         * candidates at that spot.
         */
        BIG_DAY(false, 2.0, "bigDay", ChatFormatting.GOLD, () -> EventSounds.EVENT_BIG_DAY_START.get(),
                new Spawn("stone_giant", 80, 1, 1, tag("c:is_mountain")),
                new Spawn("ice_giant", 70, 1, 1, tag("c:is_snowy")),
                new Spawn("sand_giant", 30, 1, 1, tag("c:is_sandy")),
                new Spawn("leafy_giant", 70, 1, 1, tag("c:is_jungle")),
                new Spawn("wood_giant", 70, 1, 1, tag("c:is_forest")));

        /** La nuit au sens de la roulette (sinon jour). */
        final boolean night;
        /** Chance de base quotidienne en %. */
        final double chance;
        /** Clé de traduction. */
        final String key;
        /**
         * Colour applied to the start and end chat messages.
         */
        final ChatFormatting colour;
        /**
         * Null for FULL_MOON; activate checks for null before playing anything.
         */
        final Supplier<SoundEvent> sound;
        /**
         * The order of entries matters only for where each weight falls in trySpawnGroup's
         * weighted pick.
         */
        final Spawn[] spawns;

        /**
         * The trailing varargs become the spawn table for the event.
         */
        Event(boolean night, double chance, String key, ChatFormatting colour, Supplier<SoundEvent> sound, Spawn... spawns) {
            this.night = night;
            this.chance = chance;
            this.key = key;
            this.colour = colour;
            this.sound = sound;
            this.spawns = spawns;
        }

        /**
         * Lower-case constant name used by the commands, for example BLOOD_HUNT gives
         * "blood_hunt".
         */
        public String id() {
            return name().toLowerCase(Locale.ROOT);
        }

        /** Chance de base multipliée par {@link #CHANCE_MULTIPLIER}. */
        public double effectiveChance() {
            // Example: LUNAR_INVASION gives 3.846 × 2 = 7.692.
            return chance * CHANCE_MULTIPLIER;
        }
    }

    /** Multiplicateur de la chance de chaque évènement quotidien. */
    public static final double CHANCE_MULTIPLIER = 2;
    /** Intervalle des tentatives d'apparition (ticks). */
    public static final int SPAWN_INTERVAL = 100;
    /** Garantie anti-déveine : si aucun évènement n'est né depuis ce nombre de jours, l'un part à coup sûr. */
    public static final int GUARANTEE_DAYS = 7;
    /** Mobs maximum d'évènement autour d'un joueur. */
    public static final int MAX_EVENT_MOBS_PER_PLAYER = 8;

    /** État : évènements en cours + jours de roulette déjà tirés + dernier évènement aléatoire. */
    public static final class Data extends SavedData {
        /**
         * Events running now. This set is what keeps an event alive across saves and drives the
         * spawning.
         */
        final EnumSet<Event> active = EnumSet.noneOf(Event.class);
        /**
         * -1 differs from every day index, so the first day or night window of a fresh Data always
         * rolls. When loading a tag without these keys, getLong gives 0 instead.
         */
        long lastDayRoll = -1;
        long lastNightRoll = -1;
        /** Dernier jour où un évènement quotidien (FULL_MOON exclue) est né — base de la garantie anti-déveine. */
        long lastRandomEventDay = 0;

        /**
         * Rebuilds state from NBT. Names that no longer match an Event constant make valueOf
         * throw, and they are skipped.
         */
        static Data load(CompoundTag tag, HolderLookup.Provider registries) {
            Data d = new Data();
            // A list holding another element type reads as empty.
            for (Tag t : tag.getList("active", Tag.TAG_STRING)) {
                try {
                    d.active.add(Event.valueOf(t.getAsString()));
                } catch (IllegalArgumentException ignored) {
                }
            }
            // A missing key reads as 0, which marks day 0 as already rolled.
            d.lastDayRoll = tag.getLong("lastDayRoll");
            d.lastNightRoll = tag.getLong("lastNightRoll");
            d.lastRandomEventDay = tag.getLong("lastRandomEventDay");
            return d;
        }

        /**
         * Stores events by constant name, so renaming a constant drops that event on the next
         * load.
         */
        @Override
        public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
            ListTag l = new ListTag();
            for (Event e : active)
                l.add(StringTag.valueOf(e.name()));
            tag.put("active", l);
            tag.putLong("lastDayRoll", lastDayRoll);
            tag.putLong("lastNightRoll", lastNightRoll);
            tag.putLong("lastRandomEventDay", lastRandomEventDay);
            return tag;
        }
    }

    /**
     * Fetches the shared state under a fixed key, creating an empty Data the first time. Every
     * other method goes through this, so they all see the same instance for the overworld.
     */
    public static Data data(ServerLevel overworld) {
        return overworld.getDataStorage().computeIfAbsent(new SavedData.Factory<>(Data::new, Data::load, null), "aoaplus_overworld_events");
    }

    /**
     * Read-only check of the shared active set.
     */
    public static boolean isActive(ServerLevel overworld, Event e) {
        return data(overworld).active.contains(e);
    }

    /**
     * Registers the tick handler and the command registration. The leave-level logger is added
     * only when the aoaplus.ingametest system property is true.
     */
    public static void init() {
        NeoForge.EVENT_BUS.addListener(OverworldEvents::onTick);
        if (Boolean.getBoolean("aoaplus.ingametest")) {
            NeoForge.EVENT_BUS.addListener((EntityLeaveLevelEvent ev) -> {
                // Logs with a Throwable so the stack trace shows what removed a tagged event mob.
                if (!ev.getLevel().isClientSide() && ev.getEntity().getPersistentData().getBoolean("aoaplus_event_mob"))
                    AoAPlus.LOGGER.info("INGAMETEST retrait mob d'événement", new Throwable("trace"));
            });
        }
        // The commands are registered whenever the dispatcher is rebuilt, through
        // RegisterCommandsEvent.
        NeoForge.EVENT_BUS.addListener((RegisterCommandsEvent ev) -> registerCommands(ev.getDispatcher()));
    }

    /**
     * Runs after each level tick but only acts on the server-side overworld, since all state is
     * kept there.
     */
    private static void onTick(LevelTickEvent.Post ev) {
        if (!(ev.getLevel() instanceof ServerLevel level) || level.dimension() != Level.OVERWORLD)
            return;
        Data d = data(level);
        // Splits day time into time of day and day index, for example dayTime 50000 gives time
        // 2000 on day 2.
        long time = level.getDayTime() % 24000;
        long day = level.getDayTime() / 24000;
        // Fin d'évènement quand sa plage horaire est passée
        for (Event e : EnumSet.copyOf(d.active.isEmpty() ? EnumSet.noneOf(Event.class) : d.active)) {
            // A day event found at night, or a night event found by day, ends here.
            if (!(e.night ? isNightWindow(time) : isDayWindow(time)))
                deactivate(level, e);
        }
        // Roulettes d'un coup au début de la plage horaire (une fois par jour)
        if (level.getGameTime() > 24000) {
            // The day is recorded before rolling, so each day index rolls only once even though
            // the window lasts thousands of ticks. Setting the clock back within the same day does
            // not roll again.
            if (isDayWindow(time) && d.lastDayRoll != day) {
                d.lastDayRoll = day;
                d.setDirty();
                roll(level, d, day, false);
            }
            // Same once-per-day rule for the night window, tracked separately so both rolls can
            // happen on the same day index.
            if (isNightWindow(time) && d.lastNightRoll != day) {
                d.lastNightRoll = day;
                d.setDirty();
                roll(level, d, day, true);
            }
        }
        // Apparitions en continu tant qu'un évènement est actif
        if (!d.active.isEmpty() && level.getGameTime() % SPAWN_INTERVAL == 0 && level.getDifficulty() != Difficulty.PEACEFUL && level.getGameRules().getBoolean(GameRules.RULE_DOMOBSPAWNING))
            spawnTick(level, d);
    }

    /**
     * Each eligible event of the given half-day gets its own independent draw, so several can
     * start in the same window. Full moon is checked separately, and the anti-drought guarantee
     * runs only when no draw succeeded.
     */
    private static void roll(ServerLevel level, Data d, long day, boolean night) {
        if (!EventConfig.enabled())
            return;
        RandomSource rand = level.getRandom();
        boolean any = false;
        List<Event> pool = new ArrayList<>();
        for (Event e : Event.values()) {
            // Skips the other half-day's events, FULL_MOON, and events configured to chance 0 or
            // below. Only the remaining events can be chosen by the guarantee.
            if (e.night != night || e == Event.FULL_MOON || EventConfig.chancePercent(e) <= 0)
                continue;
            pool.add(e);
            // The chance is a percentage. For example, with 3.39 a uniform value from 0 to 100
            // falls under it about 3.39% of the time.
            if (rand.nextDouble() * 100 < EventConfig.chancePercent(e)) {
                activate(level, e);
                any = true;
            }
        }
        // Moon brightness 1 marks the full-moon phase, and day > 0 keeps it from starting on the
        // first day. It does not set any, so a full moon does not reset the guarantee counter.
        if (night && EventConfig.fullMoon() && level.getMoonBrightness() == 1 && day > 0) {
            activate(level, Event.FULL_MOON);        // La pleine lune ne frappe pas au 1er jour
        }
        // Any random start resets the drought counter to today.
        if (any) {
            d.lastRandomEventDay = day;
            d.setDirty();
            return;
        }
        // Garantie anti-déveine : après le nombre de jours configuré sans le
        // moindre évènement quotidien, un évènement tiré au poids de sa chance
        // part à coup sûr.
        int guarantee = EventConfig.guaranteeDays();
        // A guarantee of 0 or less turns the fallback off. Example: last event on day 3 with a
        // guarantee of 7 fires on day 10, because 10 − 3 = 7. It fires in whichever window, day or
        // night, reaches the threshold first.
        if (guarantee <= 0 || pool.isEmpty() || day - d.lastRandomEventDay < guarantee)
            return;
        // Weighted pick by chance. Example: chances 3.39, 3.39 and 7.692 total 14.472. r = 10
        // drops to 6.61, then 3.22, then −4.47, so the third event starts.
        double total = pool.stream().mapToDouble(EventConfig::chancePercent).sum();
        double r = rand.nextDouble() * total;
        for (Event e : pool) {
            r -= EventConfig.chancePercent(e);
            if (r <= 0) {
                activate(level, e);
                break;
            }
        }
        // The counter resets after the guaranteed pick, so the next guarantee is again a full
        // period away.
        d.lastRandomEventDay = day;
        d.setDirty();
    }

    /**
     * Returns false without messaging when the event is already active. It messages every
     * overworld player and plays the start sound at each player's position.
     */
    public static boolean activate(ServerLevel level, Event e) {
        Data d = data(level);
        if (!d.active.add(e))
            return false;
        d.setDirty();
        Component msg = Component.translatable("message.event.start." + e.key).withStyle(e.colour);
        for (ServerPlayer pl : level.players()) {
            pl.sendSystemMessage(msg);
            if (e.sound != null)
                level.playSound(null, pl.getX(), pl.getY(), pl.getZ(), e.sound.get(), SoundSource.AMBIENT, 1, 1);
        }
        return true;
    }

    /**
     * Mirror of activate. It sends the end message but no sound, and returns false if the event
     * was not active.
     */
    public static boolean deactivate(ServerLevel level, Event e) {
        Data d = data(level);
        if (!d.active.remove(e))
            return false;
        d.setDirty();
        Component msg = Component.translatable("message.event.end." + e.key).withStyle(e.colour);
        for (ServerPlayer pl : level.players())
            pl.sendSystemMessage(msg);
        return true;
    }

    /**
     * Union of entity types across all active events. It counts any mob of those types, whether or
     * not an event spawned it.
     */
    private static Set<EntityType<?>> eventTypes(Data d) {
        Set<EntityType<?>> s = new HashSet<>();
        for (Event e : d.active)
            for (Spawn sp : e.spawns)
                s.add(type(sp.id()));
        return s;
    }

    /**
     * Every spawn id is looked up in the aoa3 namespace.
     */
    private static EntityType<?> type(String id) {
        return BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.fromNamespaceAndPath("aoa3", id));
    }

    /**
     * Test-mode list of the mobs spawned in the last spawn tick. The next tick logs whether they
     * are still present and then clears it.
     */
    private static final List<Mob> DEBUG_LAST = new ArrayList<>();

    /**
     * For each non-spectator player below the cap, tries to spawn one group near them.
     */
    private static void spawnTick(ServerLevel level, Data d) {
        if (Boolean.getBoolean("aoaplus.ingametest")) {
            for (Mob m : DEBUG_LAST)
                AoAPlus.LOGGER.info("INGAMETEST suivi {} retiré={} raison={} vivant={} pv={} pos={}", BuiltInRegistries.ENTITY_TYPE.getKey(m.getType()), m.isRemoved(), m.getRemovalReason(), m.isAlive(), m.getHealth(), m.blockPosition());
            DEBUG_LAST.clear();
        }
        Set<EntityType<?>> types = eventTypes(d);
        for (ServerPlayer pl : level.players()) {
            if (pl.isSpectator())
                continue;
            // Plafond d'apparitions : les mobs d'évènement déjà en vie autour du joueur
            int around = level.getEntitiesOfClass(Mob.class, pl.getBoundingBox().inflate(96, 64, 96), m -> types.contains(m.getType())).size();
            if (Boolean.getBoolean("aoaplus.ingametest"))
                AoAPlus.LOGGER.info("INGAMETEST événement : tick {} autour={}", level.getGameTime(), around);
            // With 8 or more such mobs nearby, this player gets no new group this time.
            if (around >= MAX_EVENT_MOBS_PER_PLAYER)
                continue;
            trySpawnGroup(level, d, pl);
        }
    }

    /**
     * Makes up to 6 tries at random surface spots and stops at the first try that spawns at least
     * one mob.
     */
    private static void trySpawnGroup(ServerLevel level, Data d, ServerPlayer pl) {
        RandomSource rand = level.getRandom();
        for (int attempt = 0; attempt < 6; attempt++) {
            // Picks a random direction and a distance of 24 to 64 blocks. For example, angle 0 and
            // distance 30 lands 30 blocks east on x.
            double angle = rand.nextDouble() * Math.PI * 2;
            double dist = 24 + rand.nextDouble() * 40;
            int x = (int) Math.floor(pl.getX() + Math.cos(angle) * dist);
            int z = (int) Math.floor(pl.getZ() + Math.sin(angle) * dist);
            // Skips spots in unloaded chunks; only x and z matter for this check.
            if (!level.hasChunkAt(new BlockPos(x, 0, z)))
                continue;
            // Places the mob on top of the highest motion-blocking block, ignoring leaves.
            int y = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
            BlockPos pos = new BlockPos(x, y, z);
            // Rejects spots where the ground block or the spawn block holds fluid.
            if (!level.getFluidState(pos.below()).isEmpty() || !level.getFluidState(pos).isEmpty())
                continue;
            Holder<Biome> biome = level.getBiome(pos);
            // Tirage pondéré dans tous les évènements actifs, mobs de biome filtrés
            List<Spawn> candidates = new ArrayList<>();
            for (Event e : d.active) {
                // Only night events are filtered by light. A spot with block light above 7 can
                // still draw day-event mobs.
                if (e.night && level.getBrightness(LightLayer.BLOCK, pos) > 7)
                    continue;           // la nuit, pas de mobs sous une torche
                for (Spawn sp : e.spawns)
                    if (sp.biomes() == null || biome.is(sp.biomes()))
                        candidates.add(sp);
            }
            if (candidates.isEmpty())
                continue;
            // Example: weights 120, 80, 80 total 280. r = 150 drops to 30, then to −50, so the
            // second entry is picked.
            int total = candidates.stream().mapToInt(Spawn::weight).sum();
            int r = rand.nextInt(total);
            Spawn pick = candidates.get(0);
            for (Spawn sp : candidates) {
                r -= sp.weight();
                if (r < 0) {
                    pick = sp;
                    break;
                }
            }
            // Group size is uniform in [min, max], for example 1 + nextInt(3) for the range 1 to
            // 3.
            int n = pick.min() + rand.nextInt(pick.max() - pick.min() + 1);
            int spawned = 0;
            for (int i = 0; i < n; i++) {
                // The first member uses the chosen spot. Each other member is shifted by −2 to 2
                // on x and z, then snapped to the surface.
                BlockPos p = i == 0 ? pos : level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, pos.offset(rand.nextInt(5) - 2, 0, rand.nextInt(5) - 2));
                // A failed creation or a non-Mob result is skipped without counting.
                if (type(pick.id()).create(level) instanceof Mob mob) {
                    mob.moveTo(p.getX() + 0.5, p.getY(), p.getZ() + 0.5, rand.nextFloat() * 360, 0);
                    // Mobs that would collide or be obstructed are discarded instead of added.
                    if (level.noCollision(mob) && mob.checkSpawnObstruction(level)) {
                        net.minecraft.world.DifficultyInstance di = level.getCurrentDifficultyAt(p);
                        // Uses the local difficulty at the spot and the EVENT spawn type.
                        mob.finalizeSpawn(level, di, MobSpawnType.EVENT, null);
                        // This persistent flag is what the test-mode leave-level listener looks
                        // for.
                        mob.getPersistentData().putBoolean("aoaplus_event_mob", true);
                        // The result of addFreshEntity is only logged; the mob counts toward
                        // spawned either way.
                        boolean added = level.addFreshEntity(mob);
                        if (Boolean.getBoolean("aoaplus.ingametest"))
                            DEBUG_LAST.add(mob);
                        if (Boolean.getBoolean("aoaplus.ingametest"))
                            AoAPlus.LOGGER.info("INGAMETEST événement : {} à {} ajouté={}", pick.id(), p, added);
                        spawned++;
                    } else
                        mob.discard();
                }
            }
            // One successful group ends the tries for this player.
            if (spawned > 0)
                return;
        }
        if (Boolean.getBoolean("aoaplus.ingametest"))
            AoAPlus.LOGGER.info("INGAMETEST événement : aucune apparition réussie autour de {}", pl.blockPosition());
    }

    /**
     * Registers /aoaplus event start, stop and status, all requiring permission level 2.
     */
    private static void registerCommands(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Lower-case ids used for tab suggestions; parse matches them without regard to case.
        List<String> names = Arrays.stream(Event.values()).map(Event::id).toList();
        dispatcher.register(Commands.literal("aoaplus").requires(s -> s.hasPermission(2))
                .then(Commands.literal("event")
                        .then(Commands.literal("start").then(Commands.argument("event", StringArgumentType.word()).suggests((c, b) -> SharedSuggestionProvider.suggest(names, b)).executes(c -> {
                            // parse has already reported the error to the caller when it returns
                            // null.
                            Event e = parse(c.getSource(), StringArgumentType.getString(c, "event"));
                            if (e == null)
                                return 0;
                            // Always targets the overworld, whatever dimension the caller is in.
                            boolean ok = activate(c.getSource().getServer().overworld(), e);
                            c.getSource().sendSuccess(() -> Component.literal(ok ? "Événement lancé : " + e.id() : "Déjà actif : " + e.id()), true);
                            // The command result is 1 only when the event was newly started.
                            return ok ? 1 : 0;
                        })))
                        .then(Commands.literal("stop").executes(c -> {
                            // Stops every active event, iterating a copy because deactivate
                            // changes the set.
                            ServerLevel ow = c.getSource().getServer().overworld();
                            int n = 0;
                            for (Event e : EnumSet.copyOf(data(ow).active.isEmpty() ? EnumSet.noneOf(Event.class) : data(ow).active))
                                if (deactivate(ow, e))
                                    n++;
                            // Copied into a final variable so the message lambda can capture it.
                            int count = n;
                            c.getSource().sendSuccess(() -> Component.literal(count + " événement(s) arrêté(s)"), true);
                            return n;
                        }).then(Commands.argument("event", StringArgumentType.word()).suggests((c, b) -> SharedSuggestionProvider.suggest(names, b)).executes(c -> {
                            Event e = parse(c.getSource(), StringArgumentType.getString(c, "event"));
                            if (e == null)
                                return 0;
                            boolean ok = deactivate(c.getSource().getServer().overworld(), e);
                            c.getSource().sendSuccess(() -> Component.literal(ok ? "Événement arrêté : " + e.id() : "Pas actif : " + e.id()), true);
                            return ok ? 1 : 0;
                        })))
                        .then(Commands.literal("status").executes(c -> {
                            // Reports the active events, their remaining time and the guarantee
                            // counter.
                            ServerLevel ow = c.getSource().getServer().overworld();
                            Data d = data(ow);
                            long time = ow.getDayTime() % 24000;
                            long day = ow.getDayTime() / 24000;
                            StringBuilder sb = new StringBuilder("Événements actifs : ");
                            if (d.active.isEmpty())
                                sb.append("aucun");
                            for (Event e : d.active) {
                                // Remaining seconds are (end − time) / 20. For example, a night
                                // event at time 20000 has 155 s left, and a day event at 6000 has
                                // 300 s.
                                long end = e.night ? 23100 : 12000;
                                sb.append(e.id()).append(" (fin dans ").append(Math.max(0, (end - time) / 20)).append(" s) ");
                            }
                            // Shows the days since the last random event against the configured
                            // guarantee.
                            sb.append("\nJours depuis le dernier événement aléatoire : ").append(day - d.lastRandomEventDay).append(" / garantie à ").append(EventConfig.guaranteeDays()).append(" jours ; taux ×").append(CHANCE_MULTIPLIER);
                            c.getSource().sendSuccess(() -> Component.literal(sb.toString()), false);
                            // The command result is the number of active events.
                            return d.active.size();
                        }))));
    }

    /**
     * Matches the id without regard to case. On an unknown id it sends a failure message and
     * returns null.
     */
    private static Event parse(CommandSourceStack src, String id) {
        for (Event e : Event.values())
            if (e.id().equalsIgnoreCase(id))
                return e;
        src.sendFailure(Component.literal("Événement inconnu : " + id));
        return null;
    }

    /**
     * Holds only static members; no instances are meant to be created.
     */
    private OverworldEvents() {
    }
}
