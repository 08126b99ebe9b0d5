// Stand-in for Minecraft: net.minecraft.world.entity.FlyingMob, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

/** Flies: no gravity and no fall damage. */
public abstract class FlyingMob extends Mob {
    protected FlyingMob(EntityType<? extends FlyingMob> type, Level level) {
        super(type, level);
    }

    @Override
    public boolean causeFallDamage(float distance, float multiplier, DamageSource source) {
        return false;
    }

    @Override
    protected double getDefaultGravity() {
        // Minecraft keeps gravity here and overrides travel to skip it instead.
        return 0.0;
    }

    @Override
    public boolean onClimbable() {
        return false;
    }
}
