// Stand-in for the host mod: net.tslat.aoa3.content.entity.base.AoAFlyingRangedMobOld, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.base;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

// A shooting monster that flies (no gravity, no fall damage).
public abstract class AoAFlyingRangedMobOld extends AoARangedMob<AoAFlyingRangedMobOld> {
    protected AoAFlyingRangedMobOld(EntityType<? extends AoAFlyingRangedMobOld> entityType, Level level) {
        super(entityType, level);
        setNoGravity(true);
    }

    @Override
    public boolean causeFallDamage(float distance, float multiplier, DamageSource source) {
        return false;
    }
}
