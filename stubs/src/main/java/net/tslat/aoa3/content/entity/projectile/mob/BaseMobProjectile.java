// Stand-in for the host mod: net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.projectile.mob;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.tslat.aoa3.content.entity.base.AoARangedAttacker;

// A shot fired by a mob: on hitting something it tells its shooter (which deals the damage), then disappears.
public abstract class BaseMobProjectile extends Projectile {
    /**
     * Nothing in this stub assigns the shooter, so it stays null and a hit deals no damage; the
     * host mod builds its mob projectiles with their shooter, which then deals the damage.
     */
    @Nullable
    private AoARangedAttacker shooter;
    private Type projectileType = Type.PHYSICAL;

    protected BaseMobProjectile(EntityType<? extends BaseMobProjectile> entityType, Level level) {
        super(entityType, level);
    }

    // It falls as an arrow does, which the mobs' aim (lofted by the distance) makes up for.
    @Override
    protected double getDefaultGravity() {
        return 0.05;
    }

    public Type getProjectileType() {
        return projectileType;
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        if (!level().isClientSide) {
            if (shooter != null)
                shooter.doRangedAttackEntity(this, result.getEntity());
            standin.WorldLog.say(standin.WorldLog.name(this) + " hit " + standin.WorldLog.name(result.getEntity())
                    + (result.getEntity() instanceof net.minecraft.world.entity.LivingEntity living ? " (health " + living.getHealth() + ")" : ""));
            discard();
        }
    }

    @Override
    protected void onHitBlock(BlockHitResult result) {
        if (!level().isClientSide) {
            // The block hit is the one the projectile is in, or else the one under it (hit from above).
            BlockPos hitPos = level().getBlockState(blockPosition()).isAir() ? blockPosition().below() : blockPosition();
            if (shooter != null)
                shooter.doRangedAttackBlock(this, level().getBlockState(hitPos), hitPos, Direction.UP);
            discard();
        }
    }

    public enum Type {
        PHYSICAL,
        MAGIC
    }
}
