// Stand-in for the host mod: net.tslat.aoa3.content.entity.projectile.thrown.RunicBombEntity, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.projectile.thrown;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

// A thrown bomb: explodes where it hits.
public class RunicBombEntity extends Projectile {
    public RunicBombEntity(EntityType<? extends RunicBombEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    protected void onHit(HitResult result) {
        if (!level().isClientSide)
            explode(position());
    }

    protected void explode(Vec3 position) {
        level().explode(this, position.x, position.y, position.z, 1.5f, Level.ExplosionInteraction.NONE);
        discard();
    }
}
