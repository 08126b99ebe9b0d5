// Stand-in for Minecraft: net.minecraft.world.entity.ai.goal.PanicGoal, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

/**
 * Unlike Minecraft's, never makes the mob flee.
 */
public class PanicGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;

    public PanicGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
    }
}
