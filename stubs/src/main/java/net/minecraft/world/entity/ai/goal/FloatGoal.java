// Stand-in for Minecraft: net.minecraft.world.entity.ai.goal.FloatGoal, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

/**
 * Never starts, so the mob won't swim up.
 */
public class FloatGoal extends Goal {
    private final Mob mob;

    public FloatGoal(Mob mob) {
        this.mob = mob;
    }
}
