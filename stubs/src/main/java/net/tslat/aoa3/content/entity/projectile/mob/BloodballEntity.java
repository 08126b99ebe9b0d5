// Stand-in for the host mod: net.tslat.aoa3.content.entity.projectile.mob.BloodballEntity, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.projectile.mob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class BloodballEntity extends BaseMobProjectile {
    public BloodballEntity(EntityType<? extends BloodballEntity> entityType, Level level) {
        super(entityType, level);
    }
}
