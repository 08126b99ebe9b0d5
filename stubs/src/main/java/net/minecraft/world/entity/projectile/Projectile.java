// Stand-in for Minecraft: net.minecraft.world.entity.projectile.Projectile, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** Keeps its owner; flies by its motion (hit detection is the subclasses' job). */
public abstract class Projectile extends Entity {
    @Nullable private Entity owner;
    @Nullable private UUID ownerUUID;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void setOwner(@Nullable Entity owner) {
        this.owner = owner;
        this.ownerUUID = owner == null ? null : owner.getUUID();
    }

    @Nullable
    public Entity getOwner() {
        return owner;
    }

    /** Sets the motion along (x, y, z) at this speed, spread by the inaccuracy, and turns to face it. */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 dir = new Vec3(x, y, z).normalize();
        Vec3 motion = dir.add(random.nextGaussian() * 0.0075 * inaccuracy,
                random.nextGaussian() * 0.0075 * inaccuracy,
                random.nextGaussian() * 0.0075 * inaccuracy).scale(velocity);
        setDeltaMovement(motion);
        double horizontal = Math.sqrt(motion.x * motion.x + motion.z * motion.z);
        setYRot((float) Math.toDegrees(Math.atan2(motion.x, motion.z)));
        setXRot((float) Math.toDegrees(Math.atan2(motion.y, horizontal)));
        yRotO = getYRot();
        xRotO = getXRot();
    }

    /** Flies by its motion; the first living entity (not the owner) its path crosses, or the ground it lands on, is hit. */
    @Override
    public void tick() {
        // Minecraft's Projectile.tick applies no gravity, moves nothing and finds no hits, leaving
        // that to subclasses; here every subclass gets this flight, hits only living entities and
        // treats any vertical collision as the block below.
        super.tick();
        Vec3 v = getDeltaMovement();
        setDeltaMovement(v.x, v.y - getGravity(), v.z);
        Vec3 motion = getDeltaMovement();
        if (!level().isClientSide) {
            AABB path = getBoundingBox().expandTowards(motion.x, motion.y, motion.z).inflate(0.3);
            for (Entity e : level().getEntities(this, path, e -> e.isAlive() && e != owner && e instanceof LivingEntity)) {
                onHit(new EntityHitResult(e));
                return;
            }
        }
        move(MoverType.SELF, motion);
        if (verticalCollision && !isRemoved() && !level().isClientSide) {
            onHit(new BlockHitResult(position(), Direction.UP, blockPosition().below(), false));
        }
    }

    protected void onHit(HitResult result) {
        if (result instanceof EntityHitResult entityHit) onHitEntity(entityHit);
        else if (result instanceof BlockHitResult blockHit) onHitBlock(blockHit);
    }

    protected void onHitEntity(EntityHitResult result) {
    }

    protected void onHitBlock(BlockHitResult result) {
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        if (ownerUUID != null) tag.putUUID("Owner", ownerUUID);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        if (tag.hasUUID("Owner")) ownerUUID = tag.getUUID("Owner");
    }
}
