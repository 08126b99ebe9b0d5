// Stand-in for Minecraft: net.minecraft.world.entity.ai.goal.RandomLookAroundGoal, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

/**
 * Unlike Minecraft's, never turns the mob's head.
 */
public class RandomLookAroundGoal extends Goal {
    private final Mob mob;

    public RandomLookAroundGoal(Mob mob) {
        this.mob = mob;
    }
}
