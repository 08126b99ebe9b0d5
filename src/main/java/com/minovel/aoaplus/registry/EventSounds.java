/*
 * Registers sound events in the aoaplus namespace through one deferred register: an ambient, death
 * and hurt sound for every mob but Sasquatch, an extra Linger shoot sound, a lone Sasquatch
 * ambient sound, and one start sound per world event. Each holder passes the same string twice,
 * once as its registry name and once as the path of the sound's own location, so the two ids
 * agree. The holders resolve only after SOUNDS is attached to the mod event bus, and calling get()
 * before then is not valid. Every sound is a variable-range event, so how far it carries depends
 * on the volume it is played at.
 */
package com.minovel.aoaplus.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Mob and event sound events in the aoaplus namespace.
 * {@code variableRange} so spatial distance-attenuation applies.
 */
public final class EventSounds {

    /**
     * Entries are built lazily from their suppliers when the register fires, not when these fields
     * initialize. The namespace given here is joined to each register call's name, so
     * entity.dark_beast.ambient becomes aoaplus:entity.dark_beast.ambient.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT, "aoaplus");

    /** Mob sounds. Naming scheme: {@code entity.<id>.{ambient,death,hurt}}. */
    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DARK_BEAST_AMBIENT =
            SOUNDS.register("entity.dark_beast.ambient", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.dark_beast.ambient")));

    /**
     * The literal in register() and the path in fromNamespaceAndPath must match. If they drift
     * apart, the registry key and the location the client looks up in sounds.json name different
     * sounds, and the compiler cannot catch it.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DARK_BEAST_DEATH =
            SOUNDS.register("entity.dark_beast.death", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.dark_beast.death")));

    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DARK_BEAST_HURT =
            SOUNDS.register("entity.dark_beast.hurt", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.dark_beast.hurt")));

    /**
     * Irkling repeats the ambient, death and hurt triple. A new mob needs three holders that
     * follow the same entity.<id>.<kind> pattern.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_IRKLING_AMBIENT =
            SOUNDS.register("entity.irkling.ambient", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.irkling.ambient")));

    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_IRKLING_DEATH =
            SOUNDS.register("entity.irkling.death", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.irkling.death")));

    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_IRKLING_HURT =
            SOUNDS.register("entity.irkling.hurt", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.irkling.hurt")));

    /**
     * Holders are static and final, so every caller shares one reference. get() returns the
     * registered SoundEvent once registration has run.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SKELLOX_AMBIENT =
            SOUNDS.register("entity.skellox.ambient", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.skellox.ambient")));

    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SKELLOX_DEATH =
            SOUNDS.register("entity.skellox.death", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.skellox.death")));

    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SKELLOX_HURT =
            SOUNDS.register("entity.skellox.hurt", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.skellox.hurt")));

    /**
     * A variable-range event has no fixed range. It is heard up to 16 blocks away at volume 1.0 or
     * below, and beyond that the range scales with volume, so a sound played at 2.0 carries about
     * 32 blocks.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_BLOODMIST_AMBIENT =
            SOUNDS.register("entity.bloodmist.ambient", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.bloodmist.ambient")));

    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_BLOODMIST_DEATH =
            SOUNDS.register("entity.bloodmist.death", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.bloodmist.death")));

    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_BLOODMIST_HURT =
            SOUNDS.register("entity.bloodmist.hurt", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.bloodmist.hurt")));

    /**
     * Linger's triple sits here, but its fourth sound, shoot, is registered further down rather
     * than beside it.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_LINGER_AMBIENT =
            SOUNDS.register("entity.linger.ambient", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.linger.ambient")));

    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_LINGER_DEATH =
            SOUNDS.register("entity.linger.death", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.linger.death")));

    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_LINGER_HURT =
            SOUNDS.register("entity.linger.hurt", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.linger.hurt")));

    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ROLOSCOPE_AMBIENT =
            SOUNDS.register("entity.roloscope.ambient", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.roloscope.ambient")));

    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ROLOSCOPE_DEATH =
            SOUNDS.register("entity.roloscope.death", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.roloscope.death")));

    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ROLOSCOPE_HURT =
            SOUNDS.register("entity.roloscope.hurt", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.roloscope.hurt")));

    /**
     * Paths must stay lowercase and use only characters that ResourceLocation accepts. Otherwise
     * fromNamespaceAndPath throws when the supplier runs, not when the class loads.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_VERTEBRON_AMBIENT =
            SOUNDS.register("entity.vertebron.ambient", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.vertebron.ambient")));

    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_VERTEBRON_DEATH =
            SOUNDS.register("entity.vertebron.death", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.vertebron.death")));

    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_VERTEBRON_HURT =
            SOUNDS.register("entity.vertebron.hurt", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.vertebron.hurt")));

    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_WALKER_AMBIENT =
            SOUNDS.register("entity.walker.ambient", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.walker.ambient")));

    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_WALKER_DEATH =
            SOUNDS.register("entity.walker.death", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.walker.death")));

    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_WALKER_HURT =
            SOUNDS.register("entity.walker.hurt", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.walker.hurt")));

    /**
     * death_hunter keeps the underscore in both strings. Renaming one without the other splits the
     * registry id from the sound location.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DEATH_HUNTER_AMBIENT =
            SOUNDS.register("entity.death_hunter.ambient", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.death_hunter.ambient")));

    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DEATH_HUNTER_DEATH =
            SOUNDS.register("entity.death_hunter.death", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.death_hunter.death")));

    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DEATH_HUNTER_HURT =
            SOUNDS.register("entity.death_hunter.hurt", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.death_hunter.hurt")));

    /**
     * Shoot breaks the ambient/death/hurt scheme, which gives Linger four sounds in all.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_LINGER_SHOOT =
            SOUNDS.register("entity.linger.shoot", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.linger.shoot")));

    /**
     * Sasquatch gets only an ambient sound. No death or hurt holder exists for it in this class.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SASQUATCH_AMBIENT =
            SOUNDS.register("entity.sasquatch.ambient", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.sasquatch.ambient")));

    /**
     * World-event sounds use an event.<id>.start path instead of entity.<id>.<kind>, and all six
     * registered here follow that pattern.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> EVENT_BIG_DAY_START =
            SOUNDS.register("event.big_day.start", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "event.big_day.start")));

    public static final DeferredHolder<SoundEvent, SoundEvent> EVENT_BLOOD_HUNT_START =
            SOUNDS.register("event.blood_hunt.start", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "event.blood_hunt.start")));

    public static final DeferredHolder<SoundEvent, SoundEvent> EVENT_CREEP_DAY_START =
            SOUNDS.register("event.creep_day.start", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "event.creep_day.start")));

    public static final DeferredHolder<SoundEvent, SoundEvent> EVENT_DEATH_DAY_START =
            SOUNDS.register("event.death_day.start", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "event.death_day.start")));

    /**
     * Like the mob sounds, these fade with the listener's distance from the position where they
     * are played.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> EVENT_LUNAR_INVASION_START =
            SOUNDS.register("event.lunar_invasion.start", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "event.lunar_invasion.start")));

    public static final DeferredHolder<SoundEvent, SoundEvent> EVENT_SOUL_SCURRY_START =
            SOUNDS.register("event.soul_scurry.start", () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("aoaplus", "event.soul_scurry.start")));

    /**
     * The class only holds static holders and is never instantiated.
     */
    private EventSounds() {
    }
}
