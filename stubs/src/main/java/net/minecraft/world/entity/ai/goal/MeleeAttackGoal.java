// Stand-in for Minecraft: net.minecraft.world.entity.ai.goal.MeleeAttackGoal, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

/** Runs at a target within the mob's restriction and hits it through doHurtTarget when in reach, once every 20 ticks. */
public class MeleeAttackGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;
    private int ticksUntilNextAttack;

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
    }

    @Override
    public boolean canUse() {
        LivingEntity target = mob.getTarget();
        // No path is computed here; Minecraft's canUse also needs a path to the target or the
        // target in reach.
        return target != null && target.isAlive() && mob.canAttack(target) && mob.isWithinRestriction(target.blockPosition());
    }

    @Override
    public void start() {
        mob.setAggressive(true);
        ticksUntilNextAttack = 0;
    }

    @Override
    public void stop() {
        mob.setAggressive(false);
        mob.getNavigation().stop();
    }

    @Override
    public void tick() {
        LivingEntity target = mob.getTarget();
        if (target == null) return;
        if (followingTargetEvenIfNotSeen || mob.hasLineOfSight(target)) mob.getNavigation().moveTo(target, speedModifier);
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        if (ticksUntilNextAttack == 0 && mob.isWithinMeleeAttackRange(target)) {
            ticksUntilNextAttack = 20;
            mob.swing(InteractionHand.MAIN_HAND);
            boolean hit = mob.doHurtTarget(target);
            // The WorldLog output is extra to this stub; Minecraft's goal logs nothing.
            standin.WorldLog.say(standin.WorldLog.name(mob) + (hit ? " hit " : " missed ") + standin.WorldLog.name(target) + " (health " + target.getHealth() + ")");
        }
    }
}
