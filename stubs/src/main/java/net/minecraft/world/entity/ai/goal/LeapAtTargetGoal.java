// Stand-in for Minecraft: net.minecraft.world.entity.ai.goal.LeapAtTargetGoal, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

/** On the ground, 2 to 4 blocks from its target, the mob now and then leaps at it. */
public class LeapAtTargetGoal extends Goal {
    private final Mob mob;
    private final float yd;

    public LeapAtTargetGoal(Mob mob, float yd) {
        this.mob = mob;
        this.yd = yd;
    }

    @Override
    public boolean canUse() {
        LivingEntity target = mob.getTarget();
        // No check for passengers here; Minecraft's goal does not leap while the mob is ridden.
        if (target == null || !mob.onGround()) return false;
        double d = mob.distanceToSqr(target);
        return d >= 4.0 && d <= 16.0 && mob.getRandom().nextInt(5) == 0;
    }

    @Override
    public boolean canContinueToUse() {
        return !mob.onGround();
    }

    @Override
    public void start() {
        Vec3 to = new Vec3(mob.getTarget().getX() - mob.getX(), 0.0, mob.getTarget().getZ() - mob.getZ());
        if (to.lengthSqr() > 1.0E-7) to = to.normalize().scale(0.4);
        mob.setDeltaMovement(mob.getDeltaMovement().x * 0.2 + to.x, yd, mob.getDeltaMovement().z * 0.2 + to.z);
    }
}
