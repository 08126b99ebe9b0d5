// Stand-in for the host mod: net.tslat.aoa3.content.entity.base.AoAWaterRangedMob, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.base;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;

// A shooting monster that lives in water (breathes under it); a projectile hit runs doProjectileImpactEffect.
public abstract class AoAWaterRangedMob extends AoARangedMob<AoAWaterRangedMob> {
    protected AoAWaterRangedMob(EntityType<? extends AoAWaterRangedMob> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public boolean canBreatheUnderwater() {
        return true;
    }

    @Override
    public void onProjectileAttack(BaseMobProjectile projectile, Entity target) {
        doProjectileImpactEffect(projectile, target);
    }

    public void doProjectileImpactEffect(BaseMobProjectile projectile, Entity target) {
    }
}
