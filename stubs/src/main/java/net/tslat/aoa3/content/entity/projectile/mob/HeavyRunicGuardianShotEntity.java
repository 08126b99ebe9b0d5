// Stand-in for the host mod: net.tslat.aoa3.content.entity.projectile.mob.HeavyRunicGuardianShotEntity, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.projectile.mob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class HeavyRunicGuardianShotEntity extends BaseMobProjectile {
    public HeavyRunicGuardianShotEntity(EntityType<? extends HeavyRunicGuardianShotEntity> entityType, Level level) {
        super(entityType, level);
    }
}
