// Stand-in for Minecraft: net.minecraft.world.effect.MobEffects, with only what com.minovel.aoaplus uses.
package net.minecraft.world.effect;

import java.util.Map;

import net.minecraft.core.Holder;

public class MobEffects {
    /**
     * Direct, unregistered holders here; Minecraft's effects are references from the mob effect
     * registry.
     */
    public static final Holder<MobEffect> MOVEMENT_SPEED = make(MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> MOVEMENT_SLOWDOWN = make(MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> DIG_SLOWDOWN = make(MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> DAMAGE_BOOST = make(MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> CONFUSION = make(MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> DAMAGE_RESISTANCE = make(MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> WATER_BREATHING = make(MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> INVISIBILITY = make(MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> BLINDNESS = make(MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> NIGHT_VISION = make(MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> HUNGER = make(MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> WEAKNESS = make(MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> POISON = Holder.direct(new PoisonMobEffect(MobEffectCategory.HARMFUL));
    public static final Holder<MobEffect> WITHER = Holder.direct(new WitherMobEffect(MobEffectCategory.HARMFUL));
    public static final Holder<MobEffect> DARKNESS = make(MobEffectCategory.HARMFUL);
    /** The effects above by their vanilla id (the effect command's names). */
    public static final Map<String, Holder<MobEffect>> BY_ID = Map.ofEntries(Map.entry("speed", MOVEMENT_SPEED),
            Map.entry("slowness", MOVEMENT_SLOWDOWN), Map.entry("mining_fatigue", DIG_SLOWDOWN), Map.entry("strength", DAMAGE_BOOST),
            Map.entry("nausea", CONFUSION), Map.entry("resistance", DAMAGE_RESISTANCE), Map.entry("water_breathing", WATER_BREATHING),
            Map.entry("invisibility", INVISIBILITY), Map.entry("blindness", BLINDNESS), Map.entry("night_vision", NIGHT_VISION),
            Map.entry("hunger", HUNGER), Map.entry("weakness", WEAKNESS), Map.entry("poison", POISON), Map.entry("wither", WITHER),
            Map.entry("darkness", DARKNESS));

    /** The vanilla id of an effect above, or null. */
    public static String idOf(Holder<MobEffect> effect) {
        for (Map.Entry<String, Holder<MobEffect>> e : BY_ID.entrySet()) if (e.getValue().value() == effect.value()) return "minecraft:" + e.getKey();
        return null;
    }

    private static Holder<MobEffect> make(MobEffectCategory category) {
        return Holder.direct(new MobEffect(category));
    }
}
