/*
 * Checks how the client experiences the aoa3 dimensions with the mod loaded: the registered sky
 * effects, the Barathos moon at the AFTER_SKY stage, music picked through SelectMusicEvent, boss
 * and guardian themes, the Barathos wind, sand and haze, and the Lelyetia fireflies and critters.
 * Each test joins a level through ClientWorld at AT, changes the time, blocks or options, runs
 * client ticks, and then reads what was recorded: meshes in BufferUploader.DRAWN, particles kept
 * by the Joined level, and sounds playing in the sound manager. Music and options live on the
 * single Minecraft instance, so leave restores them after every test.
 */
package com.minovel.aoaplus.client;

import static org.junit.jupiter.api.Assertions.*;

import com.minovel.aoaplus.AoAPlus;
import com.minovel.aoaplus.legacy112.L112;
import com.minovel.aoaplus.registry.Ambience;
import com.minovel.aoaplus.registry.AoAPlusEntities;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.MeshData;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.ParticleStatus;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.Music;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.client.event.SelectMusicEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.tslat.aoa3.common.registration.AoASounds;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** The aoa3 dimensions as the client lives them: skies, music and ambience. */
class DimensionsTest {
    private final Host host = Host.get();
    private final Minecraft mc = Minecraft.getInstance();
    private static final BlockPos AT = new BlockPos(-6000, 65, 6000);
    /**
     * This Music is not the mod's and is used as the situational music, to see whether the mod's
     * listeners pass it through unchanged or stop it.
     */
    private final Music vanilla = new Music(BuiltInRegistries.SOUND_EVENT.wrapAsHolder(AoASounds.ENTITY_ZORP_AMBIENT.get()), 10, 20, false);

    @AfterEach
    void leave() {
        ClientWorld.leave();
        // One tick runs the listeners with no level before the shared music, particle setting and
        // ambient volume are put back for the next test.
        ClientWorld.tick(1);
        mc.getMusicManager().stopPlaying();
        mc.options.particles().set(ParticleStatus.ALL);
        mc.options.setSoundSourceVolume(SoundSource.AMBIENT, 1f);
    }

    // ---- skies

    private DimensionSpecialEffects effects(String id) {
        RegisterDimensionSpecialEffectsEvent ev = new RegisterDimensionSpecialEffectsEvent();
        // The effects are read from a freshly posted registration event on the mod bus, keyed by
        // the mod's own id rather than aoa3's.
        host.modBus.post(ev);
        return ev.getEffects().get(AoAPlus.id(id));
    }

    private static List<MeshData> drawn(Runnable render) {
        // The list size is noted first so that earlier meshes are skipped, and only what render
        // uploads is returned, as a copy.
        int before = BufferUploader.DRAWN.size();
        render.run();
        return List.copyOf(BufferUploader.DRAWN.subList(before, BufferUploader.DRAWN.size()));
    }

    private static List<MeshData> sky(DimensionSpecialEffects fx, ClientWorld.Joined level, boolean foggy) {
        // renderSky must return true in every case, even when it draws nothing, because in
        // NeoForge that tells the game the custom sky has been handled.
        return drawn(() -> assertTrue(fx.renderSky(level, 0, 0f, new Matrix4f(), new Camera(ClientWorld.player()), new Matrix4f(), foggy, () -> {})));
    }

    /** True when the mesh is centred on the Barathos moon's direction at the level's time. */
    private static boolean onTheMoon(MeshData mesh, ClientWorld.Joined level) {
        Vector3f c = new Vector3f();
        // The sum of the mesh's vertices, once normalised, gives the direction of its centre. That
        // direction must lie within 1e-3 of moonDirection for the level's time of day.
        mesh.positions().forEach(c::add);
        return c.normalize().distance(AmbienceClient.moonDirection(level.getTimeOfDay(0f))) < 1e-3f;
    }

    @Test
    void customSkiesDrawTheirDiscsByDayAndNightAndShyrelandsCloudsSitHigh() {
        // Each of these dimension types must name the aoaplus effects, or the effects registered
        // for them would never be used.
        for (String dim : List.of("barathos", "lelyetia", "shyrelands")) // their dimension types name the mod's effects
            assertEquals(AoAPlus.id(dim), host.server.getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("aoa3", dim))).dimensionType().effectsLocation());
        assertEquals(156f, effects("shyrelands").getCloudHeight());
        DimensionSpecialEffects barathos = effects("barathos"), lelyetia = effects("lelyetia");
        assertTrue(Float.isNaN(barathos.getCloudHeight()));

        ClientWorld.Joined level = ClientWorld.join("aoa3:barathos", "aoaplus:baron_dunes", AT);
        level.setDayTime(6000);
        // The mesh count tells the layers apart: 2 by day, 3 at night with the moon last, and none
        // in fog or while the player is blind.
        assertEquals(2, sky(barathos, level, false).size()); // dome and sun
        level.setDayTime(18000);
        List<MeshData> night = sky(barathos, level, false);
        assertEquals(3, night.size()); // and the full moon
        assertTrue(onTheMoon(night.get(2), level));
        assertEquals(0, sky(barathos, level, true).size());
        ClientWorld.player().addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 100));
        assertEquals(0, sky(barathos, level, false).size());

        ClientWorld.Joined lely = ClientWorld.join("aoa3:lelyetia", "aoaplus:amber_weald", AT);
        lely.setDayTime(18000);
        assertEquals(3, sky(lelyetia, lely, false).size()); // dome, sun and its own moon
    }

    @Test
    void nightTintsTheFogAndMoonlightLiftsTheLightmap() {
        DimensionSpecialEffects barathos = effects("barathos");
        // With a white input, the blue component reads out the fog factor directly: 0.23 at
        // brightness 0 and 1.0 at full brightness.
        assertEquals(0.06 + 0.17, barathos.getBrightnessDependentFogColor(new Vec3(1, 1, 1), 0f).z, 1e-5);
        assertEquals(1.0, barathos.getBrightnessDependentFogColor(new Vec3(1, 1, 1), 1f).z, 1e-5);
        ClientWorld.Joined level = ClientWorld.join("aoa3:barathos", "aoaplus:baron_dunes", AT);
        Vector3f[] lit = {new Vector3f(), new Vector3f(), new Vector3f()}; // night, rainy night, day
        for (int i = 0; i < 3; i++) {
            level.setDayTime(i < 2 ? 18000 : 6000);
            level.setRaining(i == 1);
            barathos.adjustLightmapColors(level, 0f, 0f, 0f, 0f, 0, 15, lit[i]);
        }
        // A clear Barathos night lifts the red channel to 0.62×0.34, about 0.211, rain halves that
        // to about 0.105, and noon adds nothing.
        assertEquals(0.62f * 0.34f, lit[0].x, 1e-4f);
        assertEquals(lit[0].x / 2, lit[1].x, 1e-4f);
        assertEquals(0f, lit[2].length());
    }

    @Test
    void theBarathosMoonIsDrawnAfterTheSkyOnlyInBarathos() {
        ClientWorld.Joined level = ClientWorld.join("aoa3:barathos", "aoaplus:baron_dunes", AT);
        level.setDayTime(15000);
        // Posting the stage event directly makes the result whatever the listeners draw at
        // AFTER_SKY: one quad of 4 vertices at time 15000 in Barathos, and nothing in Lelyetia.
        Runnable afterSky = () -> NeoForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_SKY, r -> 0f, new Matrix4f()));
        List<MeshData> moon = drawn(afterSky);
        assertEquals(1, moon.size());
        assertEquals(4, moon.get(0).positions().size());
        assertTrue(onTheMoon(moon.get(0), level));
        ClientWorld.join("aoa3:lelyetia", "aoaplus:amber_weald", AT);
        assertEquals(0, drawn(afterSky).size());
    }

    // ---- music

    /** The music the game gets to play, given the situational music and the track playing now. */
    private static Music select(Music situational, String playing) {
        // A null name means nothing is playing. Otherwise a non-positional music instance of that
        // track is built so the listeners can compare it with what they would pick.
        SoundInstance now = playing == null ? null : new SimpleSoundInstance(ResourceLocation.parse(playing), SoundSource.MUSIC,
                1f, 1f, RandomSource.create(), false, 0, SoundInstance.Attenuation.NONE, 0, 0, 0, true);
        SelectMusicEvent ev = new SelectMusicEvent(situational, now);
        NeoForge.EVENT_BUS.post(ev);
        // The result is whatever the listeners left in the event. In a dimension without mod
        // music, that is the situational music passed in.
        return ev.getMusic();
    }

    private static String track(Music m) {
        return m.getEvent().value().getLocation().toString();
    }

    @Test
    void dimensionTracksFollowDayAndNightAndRestOnceHeard() {
        ClientWorld.Joined level = ClientWorld.join("aoa3:barathos", "aoaplus:baron_dunes", AT);
        level.setDayTime(6000);
        // By day the Barathos track has a minimum delay of 300 and replaces other music. Once it
        // is already playing, the pick rests with a delay of 12000 and no replacement. At night
        // the night track is picked with a delay of 300 but does not cut off the day track, since
        // both belong to Barathos.
        Music day = select(null, null);
        assertEquals("aoaplus:music.barathos", track(day));
        assertTrue(day.getMinDelay() == 300 && day.replaceCurrentMusic());
        Music heard = select(null, "aoaplus:music.barathos");
        assertTrue(heard.getMinDelay() == 12000 && !heard.replaceCurrentMusic());
        level.setDayTime(18000);
        Music night = select(null, "aoaplus:music.barathos");
        assertEquals("aoaplus:music.barathos_night", track(night));
        assertTrue(night.getMinDelay() == 300 && !night.replaceCurrentMusic()); // a Barathos track plays already

        ClientWorld.join("aoa3:lelyetia", "aoaplus:amber_weald", AT).setDayTime(18000);
        assertEquals("aoaplus:music.lelyetia_night", track(select(null, null)));
        ClientWorld.join("minecraft:overworld", "minecraft:plains", AT);
        // In the overworld the listeners must hand back the very same Music object.
        assertSame(vanilla, select(vanilla, null));
    }

    @Test
    void aNearbyBossThemeWinsIsRestartedAndOutlastsItsBossBriefly() {
        ClientWorld.Joined level = ClientWorld.join("aoa3:lelyetia", "aoaplus:amber_weald", AT);
        level.setDayTime(6000);
        // A Horon 80 blocks away is out of range, so the dimension track stays. One 20 blocks away
        // makes its boss theme win.
        var far = level.spawn(L112.HORON.get(), AT.getX() + 80, AT.getY(), AT.getZ());
        ClientWorld.tick(1);
        assertEquals("aoaplus:music.lelyetia", track(select(null, null)));

        var horon = level.spawn(L112.HORON.get(), AT.getX() + 20, AT.getY(), AT.getZ());
        ClientWorld.tick(1);
        Music boss = select(null, null);
        assertEquals("aoaplus:music.boss.horon", track(boss));
        // The boss theme is picked, but the music manager does not start it. After 40 ticks
        // without it playing, the mod starts it itself, so after the first tick plus 38 more it is
        // still off, and the 40th tick starts it.
        ClientWorld.tick(38);
        assertFalse(mc.getMusicManager().isPlayingMusic(boss));
        ClientWorld.tick(1); // 40 ticks without it: restarted
        assertTrue(mc.getMusicManager().isPlayingMusic(boss));

        horon.discard();
        far.discard();
        ClientWorld.tick(1);
        // With both Horons gone the theme is still chosen one tick later. After 100 more ticks
        // Lelyetia's track is chosen again and the theme has stopped.
        assertEquals("aoaplus:music.boss.horon", track(select(null, "aoaplus:music.boss.horon")));
        ClientWorld.tick(100);
        assertEquals("aoaplus:music.lelyetia", track(select(null, "aoaplus:music.boss.horon")));
        assertFalse(mc.getMusicManager().isPlayingMusic(boss));
    }

    private Set<SoundInstance> layers() {
        // Guardian layers are recognised by a path ending in guardian.music, whichever guardian it
        // belongs to.
        return mc.getSoundManager().getPlaying().stream().filter(s -> s.getLocation().getPath().endsWith("guardian.music")).collect(Collectors.toSet());
    }

    private Set<String> tracks() {
        return layers().stream().map(s -> s.getLocation().getPath()).collect(Collectors.toSet());
    }

    @Test
    void guardianTracksLayerWhileTheirGuardiansAreNearAndAlive() {
        ClientWorld.Joined level = ClientWorld.join("aoa3:haven", "minecraft:plains", AT);
        mc.getMusicManager().startPlaying(vanilla);
        // Both guardians are 10 blocks from the player, and each nearby living guardian adds its
        // own track. While any layer plays, vanilla music is stopped and the event's pick is null.
        var red = level.spawn(AoAPlusEntities.RED_GUARDIAN.get(), AT.getX() + 10, AT.getY(), AT.getZ());
        level.spawn(AoAPlusEntities.BLUE_GUARDIAN.get(), AT.getX() - 10, AT.getY(), AT.getZ());
        ClientWorld.tick(1);
        assertEquals(Set.of("entity.blue_guardian.music", "entity.red_guardian.music"), tracks());
        assertFalse(mc.getMusicManager().isPlayingMusic(vanilla));
        assertNull(select(vanilla, null)); // nothing else over the layers

        red.discard();
        level.spawn(AoAPlusEntities.YELLOW_GUARDIAN.get(), AT.getX(), AT.getY(), AT.getZ() + 10);
        Set<SoundInstance> before = layers();
        ClientWorld.tick(1);
        assertEquals(Set.of("entity.blue_guardian.music", "entity.yellow_guardian.music"), tracks());
        // Swapping red for yellow keeps the very instance of the blue layer, so layers that remain
        // are not restarted.
        assertTrue(layers().containsAll(before.stream().filter(s -> s.getLocation().getPath().startsWith("entity.blue")).toList()));

        SoundInstance blue = layers().stream().filter(s -> s.getLocation().getPath().startsWith("entity.blue")).findFirst().orElseThrow();
        mc.getSoundManager().stop(blue); // one track ends: every layer starts again together
        ClientWorld.tick(1);
        assertEquals(2, layers().size());
        // Stopping one layer restarts all of them together: there are still two layers, but blue
        // is a new instance.
        assertFalse(layers().contains(blue));

        // 200 blocks away puts every guardian out of range.
        ClientWorld.player().moveTo(AT.getX() + 200, AT.getY(), AT.getZ());
        ClientWorld.tick(1);
        assertEquals(Set.of(), tracks());
        assertFalse(GuardianMusic.active());
    }

    // ---- ambience

    private List<AbstractSoundInstance> sounds(String path) {
        // Only sounds whose whole path matches are returned, and the cast lets tests read their
        // current volume.
        return mc.getSoundManager().getPlaying().stream().filter(s -> s.getLocation().getPath().equals(path)).map(s -> (AbstractSoundInstance) s).toList();
    }

    private static long count(ClientWorld.Joined level, SimpleParticleType type) {
        return level.particles.stream().filter(p -> p == type).count();
    }

    /** The terrain fog's far plane after the mod's listeners, from 256. */
    private static float fog() {
        var ev = new ViewportEvent.RenderFog(FogRenderer.FogMode.FOG_TERRAIN, new Camera(ClientWorld.player()), 0, 0f, 256f);
        NeoForge.EVENT_BUS.post(ev);
        return ev.getFarPlaneDistance();
    }

    @Test
    void barathosWindSandAndHazeFollowSkyExposure() {
        ClientWorld.Joined level = ClientWorld.join("aoa3:barathos", "aoaplus:baron_dunes", AT);
        mc.options.particles().set(ParticleStatus.MINIMAL);
        ClientWorld.tick(10);
        assertEquals(0, count(level, Ambience.SAND_GUST.get())); // particles off: no sand
        mc.options.particles().set(ParticleStatus.ALL);
        ClientWorld.tick(50);
        AbstractSoundInstance wind = sounds("ambient.barathos_wind").get(0);
        float open = wind.getVolume();
        // Under open sky the wind plays at a volume between 0.15 and 0.22, more than 60 gusts
        // appear within 50 ticks, and the fog far plane drops below 256 but stays at or above 56.
        assertTrue(open > 0.15f && open <= 0.22f, "open-sky wind " + open);
        assertTrue(count(level, Ambience.SAND_GUST.get()) > 60);
        assertTrue(fog() < 256f && fog() >= 56f);

        // Stone three blocks above the player counts as shelter. Over 60 ticks the same wind
        // instance fades below its open-sky volume but not under 0.06, and the next tick spawns no
        // sand gust.
        level.setBlock(AT.above(3), Blocks.STONE.defaultBlockState(), 3); // a roof
        ClientWorld.tick(60);
        assertTrue(wind.getVolume() < open && wind.getVolume() >= 0.06f, "sheltered wind " + wind.getVolume());
        level.particles.clear();
        ClientWorld.tick(1);
        assertEquals(0, count(level, Ambience.SAND_GUST.get()));

        // With the ambient volume at 0 the wind is stopped outright. Once the volume is restored,
        // the sound returns only on the 20th tick.
        mc.options.setSoundSourceVolume(SoundSource.AMBIENT, 0f);
        ClientWorld.tick(1);
        assertEquals(List.of(), sounds("ambient.barathos_wind"));
        mc.options.setSoundSourceVolume(SoundSource.AMBIENT, 1f);
        ClientWorld.tick(19); // a restart is tried at most once every 20 ticks
        assertEquals(List.of(), sounds("ambient.barathos_wind"));
        ClientWorld.tick(1);
        assertEquals(1, sounds("ambient.barathos_wind").size());
        ClientWorld.Joined overworld = ClientWorld.join("minecraft:overworld", "minecraft:plains", AT);
        // After leaving Barathos, 10 overworld ticks let the wind fade out and stop, and the
        // overworld gets no sand and keeps the fog at 256.
        ClientWorld.tick(10); // fades out, then stops
        assertEquals(List.of(), sounds("ambient.barathos_wind"));
        assertEquals(0, count(overworld, Ambience.SAND_GUST.get()));
        assertEquals(256f, fog());
    }

    private static long fireflies(String biome, long time) {
        ClientWorld.Joined level = ClientWorld.join("aoa3:lelyetia", biome, AT);
        // Lays a 51×51 stone floor, 2601 blocks, one block below the player, the same for every
        // biome, so only the biome and the time differ between calls.
        for (int x = -25; x <= 25; x++)
            for (int z = -25; z <= 25; z++)
                level.setBlock(AT.offset(x, -1, z), Blocks.STONE.defaultBlockState(), 3);
        level.setDayTime(time);
        ClientWorld.tick(20);
        return count(level, Ambience.AMBER_FIREFLY.get());
    }

    @Test
    void lelyetiaFirefliesGlowAtNightInTheirBiomes() {
        // Fireflies need both Amber Weald and night: night at 18000 gives some, noon at 6000 none,
        // and plains at night none.
        assertTrue(fireflies("aoaplus:amber_weald", 18000) > 0);
        assertEquals(0, fireflies("aoaplus:amber_weald", 6000));
        assertEquals(0, fireflies("minecraft:plains", 18000));
    }

    @Test
    void lelyetiaCrittersAreHeardOnlyUnderOpenSky() {
        ClientWorld.join("minecraft:overworld", "minecraft:plains", AT);
        ClientWorld.tick(1);
        ClientWorld.join("aoa3:lelyetia", "aoaplus:amber_weald", AT).setBlock(AT.above(3), Blocks.STONE.defaultBlockState(), 3);
        // The count taken here is the baseline. Under the roof at above(3), 450 ticks add no
        // critter sound. A fresh Lelyetia level without the roof adds at least one, at a volume
        // above 0 and at most 0.045.
        int before = sounds("ambient.lelyetia_critters").size();
        ClientWorld.tick(450);
        assertEquals(before, sounds("ambient.lelyetia_critters").size());
        ClientWorld.join("aoa3:lelyetia", "aoaplus:amber_weald", AT);
        ClientWorld.tick(450);
        List<AbstractSoundInstance> critters = sounds("ambient.lelyetia_critters");
        assertTrue(critters.size() > before);
        float volume = critters.get(critters.size() - 1).getVolume();
        assertTrue(volume > 0f && volume <= 0.045f, "critter volume " + volume);
    }

    @Test
    @SuppressWarnings("unchecked")
    void ambientParticlesHaveTheirProviders() {
        RegisterParticleProvidersEvent ev = new RegisterParticleProvidersEvent();
        host.modBus.post(ev);
        ClientWorld.Joined level = ClientWorld.join("aoa3:lelyetia", "aoaplus:amber_weald", AT);
        for (var type : List.of(Ambience.AMBER_FIREFLY.get(), Ambience.SAND_GUST.get(), Ambience.AUTUMN_LEAVES.get())) {
            // Each registration is a sprite-based provider. Given an empty SpriteSet, it must
            // build a particle of the matching AmbienceClient class at the player's position.
            var made = ((ParticleEngine.SpriteParticleRegistration<SimpleParticleType>) ev.getRegistrations().get(type))
                    .create(new SpriteSet() {}).createParticle(type, level, AT.getX(), AT.getY(), AT.getZ(), 0.5, 0, 0);
            assertEquals(type == Ambience.AMBER_FIREFLY.get() ? AmbienceClient.AmberFirefly.class
                    : type == Ambience.SAND_GUST.get() ? AmbienceClient.SandGust.class : AmbienceClient.AutumnLeaf.class, made.getClass());
        }
    }
}
