// Stand-in for Minecraft: net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;

/** A mob outside its restriction walks back to its centre. */
public class MoveTowardsRestrictionGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;

    public MoveTowardsRestrictionGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
    }

    @Override
    public boolean canUse() {
        return !mob.isWithinRestriction();
    }

    @Override
    public boolean canContinueToUse() {
        return !mob.getNavigation().isDone();
    }

    @Override
    public void start() {
        BlockPos c = mob.getRestrictCenter();
        // Heads straight for the middle of the centre block; Minecraft's picks a random reachable
        // spot toward the centre.
        mob.getNavigation().moveTo(c.getX() + 0.5, c.getY(), c.getZ() + 0.5, speedModifier);
    }
}
