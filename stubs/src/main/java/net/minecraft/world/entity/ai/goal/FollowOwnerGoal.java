// Stand-in for Minecraft: net.minecraft.world.entity.ai.goal.FollowOwnerGoal, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.TamableAnimal;

/**
 * Never starts here, so a tame mob won't follow its owner.
 */
public class FollowOwnerGoal extends Goal {
    private final TamableAnimal tamable;
    private final double speedModifier;
    private final float startDistance;
    private final float stopDistance;

    public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance) {
        this.tamable = tamable;
        this.speedModifier = speedModifier;
        this.startDistance = startDistance;
        this.stopDistance = stopDistance;
    }
}
