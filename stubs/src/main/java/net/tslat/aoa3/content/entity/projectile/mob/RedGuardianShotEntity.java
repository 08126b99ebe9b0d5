// Stand-in for the host mod: net.tslat.aoa3.content.entity.projectile.mob.RedGuardianShotEntity, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.projectile.mob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class RedGuardianShotEntity extends BaseMobProjectile {
    public RedGuardianShotEntity(EntityType<? extends RedGuardianShotEntity> entityType, Level level) {
        super(entityType, level);
    }
}
