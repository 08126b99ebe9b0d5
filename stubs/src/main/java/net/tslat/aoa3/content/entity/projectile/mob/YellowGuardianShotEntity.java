// Stand-in for the host mod: net.tslat.aoa3.content.entity.projectile.mob.YellowGuardianShotEntity, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.projectile.mob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class YellowGuardianShotEntity extends BaseMobProjectile {
    public YellowGuardianShotEntity(EntityType<? extends YellowGuardianShotEntity> entityType, Level level) {
        super(entityType, level);
    }
}
