// Stand-in for Minecraft: net.minecraft.world.entity.ai.goal.Goal, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.goal;

/**
 * A behaviour run by a goal selector. The vanilla goals of the stand-in never start (canUse is
 * false): path-finding AI is not rebuilt. Goals that override canUse do run.
 */
public abstract class Goal {
    public boolean canUse() {
        return false;
    }

    public boolean canContinueToUse() {
        return canUse();
    }

    public void start() {
    }

    public void stop() {
    }

    public void tick() {
    }
}
