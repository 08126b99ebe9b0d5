// Stand-in for Minecraft: net.minecraft.world.entity.ai.control.MoveControl, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps the wanted position and speed; each tick the mob turns to it and heads there at its movement speed times the
 * speed modifier (a mob without gravity also climbs or sinks to it; a walker jumps a block in its way). With nowhere
 * to go, a mob on the ground slows down with the ground's drag.
 */
public class MoveControl {
    protected final Mob mob;
    protected double wantedX, wantedY, wantedZ;
    protected double speedModifier;
    protected boolean hasWanted;

    public MoveControl(Mob mob) {
        this.mob = mob;
    }

    public void setWantedPosition(double x, double y, double z, double speed) {
        this.wantedX = x;
        this.wantedY = y;
        this.wantedZ = z;
        this.speedModifier = speed;
        this.hasWanted = true;
    }

    public boolean hasWanted() {
        return hasWanted;
    }

    public void tick() {
        if (!hasWanted) {
            Vec3 v = mob.getDeltaMovement();
            if (mob.onGround()) mob.setDeltaMovement(v.x * 0.6, v.y, v.z * 0.6);
            return;
        }
        hasWanted = false;
        double dx = wantedX - mob.getX(), dy = wantedY - mob.getY(), dz = wantedZ - mob.getZ();
        double flat = Math.sqrt(dx * dx + dz * dz);
        if (flat < 1.0E-4 && Math.abs(dy) < 1.0E-4) return;
        double speed = mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * speedModifier;
        if (flat > 1.0E-4) {
            float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
            mob.setYRot(yaw);
            mob.yBodyRot = yaw;
            mob.yHeadRot = yaw;
        }
        Vec3 v = mob.getDeltaMovement();
        double step = Math.min(speed, flat);
        double vx = flat > 1.0E-4 ? dx / flat * step : 0.0, vz = flat > 1.0E-4 ? dz / flat * step : 0.0;
        if (mob.isNoGravity()) {
            mob.setDeltaMovement(vx, Math.max(-speed, Math.min(speed, dy)), vz);
        } else {
            mob.setDeltaMovement(vx, v.y, vz);
            if (mob.horizontalCollision && mob.onGround()) mob.jumpFromGround();
        }
    }
}
