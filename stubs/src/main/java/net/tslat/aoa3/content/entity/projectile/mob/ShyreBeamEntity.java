// Stand-in for the host mod: net.tslat.aoa3.content.entity.projectile.mob.ShyreBeamEntity, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.projectile.mob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ShyreBeamEntity extends BaseMobProjectile {
    public ShyreBeamEntity(EntityType<? extends ShyreBeamEntity> entityType, Level level) {
        super(entityType, level);
    }
}
