/*
 * Declares the mod's particle types and sound events in two deferred registers under the "aoaplus"
 * namespace, and init attaches both registers to an event bus. The holder fields fill in while the
 * class initializes, so every entry is queued before init hands the registers to the bus. The real
 * particle and sound objects exist only after the registry event has run, and a holder is not
 * usable before then.
 */
package com.minovel.aoaplus.registry;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Particles and sounds for the ambient systems. */
public final class Ambience {
    public static final DeferredRegister<ParticleType<?>> PARTICLES =
            DeferredRegister.create(Registries.PARTICLE_TYPE, "aoaplus");
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(Registries.SOUND_EVENT, "aoaplus");

    /**
     * The constructor flag is the particle type's override-limiter setting: false for the leaves,
     * true for the firefly and the gust types.
     */
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> AUTUMN_LEAVES =
            PARTICLES.register("autumn_leaves", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> AMBER_FIREFLY =
            PARTICLES.register("amber_firefly", () -> new SimpleParticleType(true));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SAND_GUST =
            PARTICLES.register("sand_gust", () -> new SimpleParticleType(true));

    /**
     * The registry name and the sound location are the same string, so the sounds.json entry must
     * use the key ambient.barathos_wind. A variable-range event lets how far the sound carries
     * follow its playback volume.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> WIND_BARATHOS =
            SOUNDS.register("ambient.barathos_wind", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "ambient.barathos_wind")));
    public static final DeferredHolder<SoundEvent, SoundEvent> LELYETIA_CRITTERS =
            SOUNDS.register("ambient.lelyetia_critters", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "ambient.lelyetia_critters")));

    // Music tracks, registered as "music.<id>".
    private static DeferredHolder<SoundEvent, SoundEvent> music(String id) {
        // Both the registry name and the location get the "music." prefix, so music("boss.horon")
        // yields aoaplus:music.boss.horon. SOUNDS is declared above the fields that call this
        // helper; if it were declared after them, it would still be null here.
        return SOUNDS.register("music." + id, () -> SoundEvent.createVariableRangeEvent(
                ResourceLocation.fromNamespaceAndPath("aoaplus", "music." + id)));
    }
    public static final DeferredHolder<SoundEvent, SoundEvent> MUSIC_BARATHOS = music("barathos");
    public static final DeferredHolder<SoundEvent, SoundEvent> MUSIC_BOSS_HORON = music("boss.horon");
    public static final DeferredHolder<SoundEvent, SoundEvent> MUSIC_BOSS_CONIFERON = music("boss.coniferon");
    public static final DeferredHolder<SoundEvent, SoundEvent> MUSIC_BOSS_GOLDORTH = music("boss.goldorth");
    public static final DeferredHolder<SoundEvent, SoundEvent> MUSIC_BOSS_PENUMBRA = music("boss.penumbra");
    public static final DeferredHolder<SoundEvent, SoundEvent> MUSIC_LELYETIA = music("lelyetia");
    public static final DeferredHolder<SoundEvent, SoundEvent> MUSIC_BARATHOS_NIGHT = music("barathos_night");
    public static final DeferredHolder<SoundEvent, SoundEvent> MUSIC_LELYETIA_NIGHT = music("lelyetia_night");

    /**
     * Only entries already queued by the field initializers take part. Calling this method loads
     * the class, and that runs all of those initializers first.
     */
    public static void init(IEventBus bus) {
        PARTICLES.register(bus);
        SOUNDS.register(bus);
    }

    private Ambience() {}
}
