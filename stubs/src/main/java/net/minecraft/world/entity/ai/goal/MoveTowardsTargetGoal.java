// Stand-in for Minecraft: net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

/**
 * Unlike Minecraft's goal, this one never moves the mob.
 */
public class MoveTowardsTargetGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;
    private final float within;

    public MoveTowardsTargetGoal(PathfinderMob mob, double speedModifier, float within) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.within = within;
    }
}
