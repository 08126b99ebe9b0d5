/*
 * Tests OverworldEvents against the shared overworld. setUp ages the world past one day, lays a
 * stone floor around 1000, 64, 1000, adds an invulnerable player, and clears events, event mobs
 * and roll markers. Each test then loads a written config, sets the clock and ticks to watch
 * events roll, end or spawn mobs, and reads announcements from captured standard output. tearDown
 * marks today as rolled and reloads the real config, so ticks from other tests start nothing.
 */
package com.minovel.aoaplus.content;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import com.minovel.aoaplus.content.OverworldEvents.Data;
import com.minovel.aoaplus.content.OverworldEvents.Event;
import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.neoforged.fml.config.ModConfig;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** The config, the overworld events and the /aoaplus event command. Base position: x, z around 1000. */
class OverworldEventsTest {
    /**
     * Y is the floor height; the player stands at Y + 1, where the spawn test expects mobs to
     * land.
     */
    private static final int X = 1000, Y = 64, Z = 1000;
    private final Host host = Host.get();
    private final ServerLevel ow = host.server.overworld();
    private ServerPlayer player;

    @BeforeEach
    void setUp() {
        // Rolls only start once the world is a day old.
        if (ow.getGameTime() <= 24000) host.tick((int) (24001 - ow.getGameTime()));
        // A 141x141 stone floor, 70 blocks each way, covers the 20 to 68 block ring where event
        // mobs are expected.
        for (int x = X - 70; x <= X + 70; x++)
            for (int z = Z - 70; z <= Z + 70; z++)
                ow.setBlockAndUpdate(new BlockPos(x, Y, z), Blocks.STONE.defaultBlockState());
        // A random UUID per test keeps this player from sharing a profile with any earlier one.
        player = new ServerPlayer(host.server, ow, new GameProfile(UUID.randomUUID(), "Tstart"));
        player.moveTo(X + 0.5, Y + 1, Z + 0.5);
        // not killed by the mobs around: a respawn far away would leave the spawn rounds without a player here
        player.setInvulnerable(true);
        ow.addFreshEntity(player);
        reset();
        Data d = OverworldEvents.data(ow);
        // A marker of -1 matches no day, so the first tick inside a day or night window rolls.
        d.lastDayRoll = d.lastNightRoll = -1;
    }

    @AfterEach
    void tearDown() {
        player.discard();
        reset();
        // Leave today rolled, so other tests' ticks start no event.
        Data d = OverworldEvents.data(ow);
        // Day time divided by 24000 is today's number; for example, 2,400,480 gives day 100.
        d.lastDayRoll = d.lastNightRoll = d.lastRandomEventDay = ow.getDayTime() / 24000;
        // Reloads the host's own config from the config directory, undoing whatever config()
        // loaded.
        common().load(Paths.get("config"));
        ow.setDifficulty(Difficulty.NORMAL);
    }

    private void reset() {
        // Removes every mob in a 200x140x200 box around the base, not only event mobs.
        for (Event e : Event.values()) OverworldEvents.deactivate(ow, e);
        // natural spawns of the event's types around the player count towards its cap too
        ow.getEntitiesOfClass(Mob.class, new AABB(X - 100, Y - 70, Z - 100, X + 100, Y + 70, Z + 100), m -> true).forEach(Mob::discard);
    }

    private static ModConfig common() {
        // Uses the first COMMON config registered by the host's mod container and fails if there
        // is none.
        return Host.get().container.getConfigs().stream().filter(c -> c.getType() == ModConfig.Type.COMMON).findFirst().orElseThrow();
    }

    /** Loads an aoaplus-common.toml with these values, as the host does at start. */
    private static void config(boolean enabled, boolean fullMoon, int guaranteeDays, int oneInDays) throws IOException {
        StringBuilder toml = new StringBuilder("[events]\nenabled = " + enabled + "\nfullMoon = " + fullMoon
                + "\nguaranteeDays = " + guaranteeDays + "\n[events.oneInDays]\n");
        // Every event except FULL_MOON gets the same one-in-days value, keyed by its key field;
        // FULL_MOON is driven by the fullMoon flag instead.
        for (Event e : Event.values()) if (e != Event.FULL_MOON) toml.append(e.key).append(" = ").append(oneInDays).append('\n');
        // A fresh temporary directory per call means each load reads exactly this file.
        Path dir = Files.createTempDirectory("tstart");
        Files.writeString(dir.resolve("aoaplus-common.toml"), toml);
        common().load(dir);
    }

    private Set<Event> active() {
        Set<Event> on = EnumSet.noneOf(Event.class);
        for (Event e : Event.values()) if (OverworldEvents.isActive(ow, e)) on.add(e);
        return on;
    }

    /** Ticks once with the overworld clock at day, time; returns what the players were told. */
    private String tickAt(long day, long time) {
        // The clock is set one tick early so the single tick lands exactly on the given time; for
        // example, day 100, time 480 is set to 2,400,479 and ticks to 2,400,480.
        ow.setDayTime(day * 24000 + time - 1);
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Messages to players are captured from standard output; the finally block restores the
        // real stream even if the tick throws.
        System.setOut(new PrintStream(buf, true, StandardCharsets.UTF_8));
        try {
            host.tick(1);
        } finally {
            System.setOut(out);
        }
        return buf.toString(StandardCharsets.UTF_8);
    }

    /** The event mobs around the player, in the box the cap counts: a flying one is counted wherever it flies. */
    private List<Mob> eventMobs() {
        // Only mobs tagged aoaplus_event_mob count, within 96 blocks across and 64 up or down of
        // the player.
        return ow.getEntitiesOfClass(Mob.class, player.getBoundingBox().inflate(96, 64, 96),
                m -> m.getPersistentData().getBoolean("aoaplus_event_mob"));
    }

    /** Runs the next spawn round (every 100 ticks) with the clock inside the window of the given half of the day. */
    private List<Mob> spawnRound(boolean night) {
        // Day 500 with time 13000 is inside the night window, and time 1000 is inside the day
        // window.
        ow.setDayTime(500 * 24000L + (night ? 13000 : 1000));
        // Ticks exactly up to the next multiple of SPAWN_INTERVAL; with 100 and game time 24,050,
        // that is 50 ticks, and on an exact multiple it is a full 100.
        host.tick((int) (OverworldEvents.SPAWN_INTERVAL - ow.getGameTime() % OverworldEvents.SPAWN_INTERVAL));
        return eventMobs();
    }

    @Test
    void dayRollFollowsTheCommonConfigAndIsAnnounced() throws IOException {
        // Enabled, full moon on, a 7-day guarantee and one-in-1 odds, so every day event starts at
        // the 480 roll.
        config(true, true, 7, 1);
        String told = tickAt(100, 480);
        assertEquals(EnumSet.of(Event.DEATH_DAY, Event.CREEP_DAY, Event.BIG_DAY), active());
        assertTrue(told.contains("[Tstart] message.event.start.deathDay"), told);
        assertEquals(100, OverworldEvents.data(ow).lastRandomEventDay);
        // Same day window again: already rolled.
        reset();
        // Marking day 100 as already rolled must stop a second roll later in the same window, even
        // after reset.
        OverworldEvents.data(ow).lastDayRoll = 100;
        tickAt(100, 2000);
        assertEquals(Set.of(), active());

        // With events disabled, the next day's window starts nothing.
        config(false, true, 7, 1);
        reset();
        tickAt(101, 480);
        assertEquals(Set.of(), active());
    }

    @Test
    void guaranteeForcesOneEventOnlyAfterTheConfiguredDays() throws IOException {
        // One-in-10000 odds leave the guarantee as the only practical source of an event; with the
        // last event on day 198, day 200 is two days on and gives nothing, and day 201 is three
        // days on and forces one night event.
        config(true, false, 3, 10000);
        assertTrue(host.run("aoaplus event status").get(0).contains("garantie à 3 jours"));
        OverworldEvents.data(ow).lastRandomEventDay = 198;
        tickAt(200, 12600);
        assertEquals(Set.of(), active());
        tickAt(201, 12600);
        Set<Event> forced = active();
        assertEquals(1, forced.size(), forced::toString);
        assertTrue(forced.iterator().next().night);
        assertEquals(201, OverworldEvents.data(ow).lastRandomEventDay);
        // Guarantee 0 turns it off.
        config(true, false, 0, 10000);
        reset();
        OverworldEvents.data(ow).lastRandomEventDay = 0;
        tickAt(300, 480);
        assertEquals(Set.of(), active());
    }

    @Test
    void fullMoonStartsOnFullMoonNightsButNotTheFirstOrWhenOff() throws IOException {
        // Day 8 is a full-moon night, eight days after day 0 in the moon cycle; day 9 is not; day
        // 0 is excluded as the first night; and with fullMoon off, day 16 gives nothing.
        config(true, true, 1, 0);
        OverworldEvents.data(ow).lastRandomEventDay = 0;
        tickAt(8, 12600);
        // oneInDays 0 = never, so the guarantee has nothing to force either.
        assertEquals(EnumSet.of(Event.FULL_MOON), active());
        reset();
        tickAt(9, 12600);
        assertEquals(Set.of(), active());
        reset();
        tickAt(0, 12600);
        assertEquals(Set.of(), active());
        config(true, false, 1, 0);
        reset();
        tickAt(16, 12600);
        assertEquals(Set.of(), active());
    }

    @Test
    void eventsEndWhenTheirWindowIsOver() throws IOException {
        config(true, false, 0, 0);
        // The clock is placed in the night window before activating, so both events start at
        // 23000.
        ow.setDayTime(600 * 24000L + 23000);
        OverworldEvents.activate(ow, Event.BLOOD_HUNT);
        OverworldEvents.activate(ow, Event.DEATH_DAY);
        // At 23099 the blood hunt is still on, while the day event has already ended because its
        // window was over; at 23100 the blood hunt ends and is announced.
        tickAt(600, 23099);
        assertEquals(EnumSet.of(Event.BLOOD_HUNT), active());
        String told = tickAt(600, 23100);
        assertEquals(Set.of(), active());
        assertTrue(told.contains("[Tstart] message.event.end.bloodHunt"), told);
        // Day events last until 12000; the gap up to 12600 belongs to no window.
        OverworldEvents.activate(ow, Event.CREEP_DAY);
        tickAt(601, 11999);
        assertEquals(EnumSet.of(Event.CREEP_DAY), active());
        tickAt(601, 12000);
        assertEquals(Set.of(), active());
    }

    @Test
    void eventMobsSpawnAroundPlayers() throws IOException {
        config(true, false, 0, 0);
        OverworldEvents.activate(ow, Event.LUNAR_INVASION);
        List<Mob> mobs = spawnRound(true);
        assertFalse(mobs.isEmpty());
        Set<String> lunar = Set.of("roloscope", "vertebron", "walker", "terrestrial", "modulo");
        for (Mob m : mobs) {
            assertTrue(lunar.contains(BuiltInRegistries.ENTITY_TYPE.getKey(m.getType()).getPath()), m.getType().toString());
            double d = Math.hypot(m.getX() - player.getX(), m.getZ() - player.getZ());
            // Every spawned mob must be a lunar type, between 20 and 68 blocks across from the
            // player, and standing on the floor at Y + 1.
            assertTrue(d >= 20 && d <= 68, "distance " + d);
            assertEquals(Y + 1, m.getY(), 0.01);
        }
    }

    @Test
    void noEventMobsAboveTheCapOnPeacefulUnderLightOrOutsideTheirBiomes() throws IOException {
        config(true, false, 0, 0);
        OverworldEvents.activate(ow, Event.BLOOD_HUNT);
        // Runs up to 20 rounds until the cap is reached; one more round must then add no mob.
        for (int i = 0; i < 20 && eventMobs().size() < OverworldEvents.MAX_EVENT_MOBS_PER_PLAYER; i++) spawnRound(true);
        int capped = eventMobs().size();
        assertEquals(capped, spawnRound(true).size());
        reset();

        OverworldEvents.activate(ow, Event.BLOOD_HUNT);
        ow.setDifficulty(Difficulty.PEACEFUL);
        assertEquals(0, spawnRound(true).size());
        ow.setDifficulty(Difficulty.NORMAL);

        // Night events: no mobs where block light is above 7.
        for (int x = X - 70; x <= X + 70; x += 6)
            for (int z = Z - 70; z <= Z + 70; z += 6)
                ow.setBlockAndUpdate(new BlockPos(x, Y, z), Blocks.SEA_LANTERN.defaultBlockState());
        try {
            assertEquals(0, spawnRound(true).size());
        } finally {
            for (int x = X - 70; x <= X + 70; x += 6)
                for (int z = Z - 70; z <= Z + 70; z += 6)
                    ow.setBlockAndUpdate(new BlockPos(x, Y, z), Blocks.STONE.defaultBlockState());
        }
        reset();

        // The giants of Big Day each need their biome; the stand-in overworld is plains.
        OverworldEvents.activate(ow, Event.BIG_DAY);
        assertEquals(0, spawnRound(false).size());
    }

    @Test
    void stateIsSavedAndReadBack() {
        OverworldEvents.activate(ow, Event.SOUL_SCURRY);
        Data d = OverworldEvents.data(ow);
        d.lastDayRoll = 41;
        d.lastNightRoll = 42;
        d.lastRandomEventDay = 40;
        CompoundTag tag = d.save(new CompoundTag(), ow.registryAccess());
        // Type 8 is the NBT string tag; adding an unknown event name checks that loading skips it
        // and keeps only SOUL_SCURRY.
        tag.getList("active", 8).add(StringTag.valueOf("REMOVED_EVENT"));
        Data back = Data.load(tag, ow.registryAccess());
        assertEquals(EnumSet.of(Event.SOUL_SCURRY), back.active);
        assertEquals(41, back.lastDayRoll);
        assertEquals(42, back.lastNightRoll);
        assertEquals(40, back.lastRandomEventDay);
    }

    @Test
    void eventCommandStartsStopsAndReports() throws CommandSyntaxException {
        // Day 700 at 13000 is inside the night window, so the blood hunt can start.
        ow.setDayTime(700 * 24000L + 13000);
        // The name is matched without regard to case and reported in lower case.
        assertEquals(List.of("Événement lancé : blood_hunt"), host.run("aoaplus event start BLOOD_hunt"));
        assertTrue(OverworldEvents.isActive(ow, Event.BLOOD_HUNT));
        assertEquals(List.of("Déjà actif : blood_hunt"), host.run("aoaplus event start blood_hunt"));
        // 505 seconds at 20 ticks per second is 10100 ticks: 13000 + 10100 = 23100, the night
        // event end seen in eventsEndWhenTheirWindowIsOver.
        assertTrue(host.run("aoaplus event status").get(0).contains("blood_hunt (fin dans 505 s)"));
        assertEquals(List.of("Événement arrêté : blood_hunt"), host.run("aoaplus event stop blood_hunt"));
        assertEquals(List.of("Pas actif : blood_hunt"), host.run("aoaplus event stop blood_hunt"));
        host.run("aoaplus event start soul_scurry");
        host.run("aoaplus event start full_moon");
        // Stop without a name ends every active event; here soul_scurry and full_moon make 2.
        assertEquals(List.of("2 événement(s) arrêté(s)"), host.run("aoaplus event stop"));
        assertEquals(Set.of(), active());
        assertTrue(host.run("aoaplus event status").get(0).startsWith("Événements actifs : aucun"));
        assertEquals(List.of("! Événement inconnu : blood_moon"), host.run("aoaplus event start blood_moon"));
        // Operators only (level 2).
        CommandSourceStack plain = new CommandSourceStack(host.server, ow, null, 0);
        assertThrows(CommandSyntaxException.class, () -> host.dispatcher.execute("aoaplus event status", plain));
    }
}
