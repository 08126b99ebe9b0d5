// Stand-in for Minecraft: net.minecraft.world.entity.ai.control.MoveControl, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps the wanted position and speed; each tick the mob turns to it and heads there at its movement speed times the
 * speed modifier (a walker jumps a block in its way). A mob without gravity flies: it gets that speed and its forward
 * and up input, which travel() reads, easing off within 4 blocks. With nowhere to go, a flyer's input is cleared and
 * a mob on the ground slows down with the ground's drag.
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
        if (mob.isNoGravity()) mob.zza = mob.yya = 0.0F;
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
            // The yaw is set outright; Minecraft's MoveControl turns at most 90 degrees a tick
            // toward it.
            float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
            mob.setYRot(yaw);
            mob.yBodyRot = yaw;
            mob.yHeadRot = yaw;
        }
        if (mob.isNoGravity()) {
            double len = Math.sqrt(flat * flat + dy * dy), ease = Math.min(1.0, len / 4.0);
            mob.setSpeed((float) speed);
            mob.zza = (float) (flat / len * ease);
            mob.yya = (float) (dy / len * ease);
            return;
        }
        Vec3 v = mob.getDeltaMovement();
        double step = Math.min(speed, flat);
        // Walkers get their velocity set here; Minecraft's MoveControl instead sets the mob's
        // speed and forward input for travel() to apply.
        mob.setDeltaMovement(flat > 1.0E-4 ? dx / flat * step : 0.0, v.y, flat > 1.0E-4 ? dz / flat * step : 0.0);
        if (mob.horizontalCollision && mob.onGround()) mob.jumpFromGround();
    }
}
