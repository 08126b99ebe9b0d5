// Stand-in for the host mod's library: net.tslat.tme.api.object.builder.EffectBuilder, with only what com.minovel.aoaplus uses.
package net.tslat.tme.api.object.builder;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

// Builds an effect instance: effect, duration in ticks (-1 is endless) and level (1 is the first level).
public class EffectBuilder {
    private final Holder<MobEffect> effect;
    private final int duration;
    private int level = 1;

    public EffectBuilder(Holder<MobEffect> effect, int duration) {
        this.effect = effect;
        this.duration = duration;
    }

    public EffectBuilder level(int level) {
        this.level = level;
        return this;
    }

    public MobEffectInstance build() {
        return new MobEffectInstance(effect, duration, level - 1);
    }
}
