// Stand-in for Minecraft: net.minecraft.world.effect.MobEffectInstance, with only what com.minovel.aoaplus uses.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffectInstance {
    private final Holder<MobEffect> effect;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean visible;
    private boolean showIcon;

    public MobEffectInstance(Holder<MobEffect> effect, int duration) {
        this(effect, duration, 0);
    }

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier, ambient, visible, visible);
    }

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
        this.showIcon = showIcon;
    }

    public Holder<MobEffect> getEffect() {
        return effect;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }

    public boolean isAmbient() {
        return ambient;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean showIcon() {
        return showIcon;
    }

    /** Takes the other instance's values when it is stronger, or as strong and longer; true if anything changed. */
    public boolean update(MobEffectInstance other) {
        // A weaker but longer instance is dropped here; Minecraft keeps it hidden and resumes it
        // when the stronger one ends.
        if (other.effect != effect) return false;
        boolean changed = false;
        if (other.amplifier > amplifier) {
            amplifier = other.amplifier;
            duration = other.duration;
            changed = true;
        } else if (other.amplifier == amplifier && other.duration > duration) {
            duration = other.duration;
            changed = true;
        }
        if (other.ambient != ambient || other.visible != visible || other.showIcon != showIcon) {
            if (changed || other.amplifier == amplifier) {
                ambient = other.ambient;
                visible = other.visible;
                showIcon = other.showIcon;
                changed = true;
            }
        }
        return changed;
    }

    /** One tick of time; false once the effect has run out. */
    public boolean tick() {
        // Only counts down, without the effect's tick work that Minecraft's tick runs; a duration
        // of -1, infinite in Minecraft, ends at once here.
        if (duration > 0) duration--;
        return duration > 0;
    }
}
