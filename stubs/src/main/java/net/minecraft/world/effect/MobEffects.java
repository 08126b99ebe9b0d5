// Stand-in for Minecraft: net.minecraft.world.effect.MobEffects, with only what com.minovel.aoaplus uses.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffects {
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
    public static final Holder<MobEffect> POISON = make(MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> WITHER = make(MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> DARKNESS = make(MobEffectCategory.HARMFUL);

    private static Holder<MobEffect> make(MobEffectCategory category) {
        return Holder.direct(new MobEffect(category));
    }
}
