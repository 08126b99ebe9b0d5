// Stand-in for the host mod: net.tslat.aoa3.content.entity.base.AoAWaterMeleeMob, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.base;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

// A melee monster that lives in water (breathes under it).
public abstract class AoAWaterMeleeMob<T extends AoAWaterMeleeMob<T>> extends AoAMeleeMob<T> {
    protected AoAWaterMeleeMob(EntityType<? extends AoAWaterMeleeMob<T>> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public boolean canBreatheUnderwater() {
        return true;
    }
}
