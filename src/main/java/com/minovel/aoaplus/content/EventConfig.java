package com.minovel.aoaplus.content;

import java.util.EnumMap;
import java.util.Map;

import net.neoforged.neoforge.common.ModConfigSpec;

/** Per-event random chance and guarantee days for the Overworld events, exposed as a config. */
public final class EventConfig {

    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.BooleanValue ENABLED;
    public static final ModConfigSpec.BooleanValue FULL_MOON;
    public static final ModConfigSpec.IntValue GUARANTEE_DAYS;

    /** Average number of days before an event happens. Chance = 1/N per day. */
    private static final Map<OverworldEvents.Event, ModConfigSpec.IntValue> ONE_IN_DAYS = new EnumMap<>(OverworldEvents.Event.class);

    static {
        ModConfigSpec.Builder b = new ModConfigSpec.Builder();
        b.comment("Overworld events (Blood Hunt, Soul Scurry, Lunar Invasion, Death Day, Creep Day, Big Day, Full Moon)")
         .push("events");

        ENABLED = b.comment("Set to false to turn off every Overworld event.")
                .define("enabled", true);

        FULL_MOON = b.comment("Full Moon event on every full moon (except the first night).")
                .define("fullMoon", true);

        GUARANTEE_DAYS = b.comment("If no random event happened for this many days, one is forced. 0 = no guarantee.")
                .defineInRange("guaranteeDays", OverworldEvents.GUARANTEE_DAYS, 0, 1000);

        b.comment("Average frequency of each random event: it happens about 1 time every X days. 0 = never.")
                .push("oneInDays");
        for (OverworldEvents.Event e : OverworldEvents.Event.values()) {
            // FULL_MOON is driven by its own on/off flag, not by a daily chance, so it gets no
            // oneInDays entry. chancePercent must never be called with it.
            if (e == OverworldEvents.Event.FULL_MOON) continue;
            // Default is derived from the event's built-in chance (percent per day).
            int def = (int) Math.round(100.0 / e.effectiveChance());
            ONE_IN_DAYS.put(e, b.defineInRange(e.key, def, 0, 10000));
        }
        // Pops "oneInDays" and then "events". These must match the two pushes above, or later keys
        // would land in the wrong section.
        b.pop().pop();

        SPEC = b.build();
    }

    /** Effective chance (percent per day) for a random event, from the config. */
    public static double chancePercent(OverworldEvents.Event e) {
        // Until the config file is loaded, the built-in chance is used instead of reading the
        // config values.
        if (!SPEC.isLoaded()) return e.effectiveChance();
        int days = ONE_IN_DAYS.get(e).get();
        // Example: 5 days gives 20 percent per day. Zero or below means the event never fires.
        return days <= 0 ? 0 : 100.0 / days;
    }

    public static boolean enabled() { return !SPEC.isLoaded() || ENABLED.get(); }
    public static boolean fullMoon() { return !SPEC.isLoaded() || FULL_MOON.get(); }
    /**
     * The fallback is the guaranteeDays default of the spec.
     */
    public static int guaranteeDays() { return SPEC.isLoaded() ? GUARANTEE_DAYS.get() : OverworldEvents.GUARANTEE_DAYS; }

    private EventConfig() {}
}
