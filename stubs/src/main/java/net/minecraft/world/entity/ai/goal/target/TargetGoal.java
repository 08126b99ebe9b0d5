// Stand-in for Minecraft: net.minecraft.world.entity.ai.goal.target.TargetGoal, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.goal.target;

import org.jetbrains.annotations.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

/** Sets the mob's target; keeps it while it is alive, attackable and within the follow range, then clears it. */
public abstract class TargetGoal extends Goal {
    protected final Mob mob;

    public TargetGoal(Mob mob) {
        this.mob = mob;
    }

    protected boolean valid(@Nullable LivingEntity target) {
        if (target == null || target == mob || !target.isAlive() || !mob.canAttack(target)) return false;
        double range = mob.getAttributeValue(Attributes.FOLLOW_RANGE);
        return mob.distanceToSqr(target) <= range * range;
    }

    @Override
    public boolean canContinueToUse() {
        return valid(mob.getTarget());
    }

    @Override
    public void stop() {
        // Keeps a target that is still valid, unlike Minecraft's, which always clears the target
        // when the goal stops.
        if (!valid(mob.getTarget())) mob.setTarget(null);
    }
}
