// Stand-in for the host mod: net.tslat.aoa3.content.entity.base.AoAFlyingMeleeMob, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.base;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

// A melee monster that flies (no gravity, no fall damage).
public abstract class AoAFlyingMeleeMob<T extends AoAFlyingMeleeMob<T>> extends AoAMeleeMob<T> {
    protected AoAFlyingMeleeMob(EntityType<? extends AoAFlyingMeleeMob<T>> entityType, Level level) {
        super(entityType, level);
        setNoGravity(true);
    }

    @Override
    public boolean causeFallDamage(float distance, float multiplier, DamageSource source) {
        return false;
    }
}
