// Stand-in for Minecraft: net.minecraft.world.entity.ai.goal.LeapAtTargetGoal, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class LeapAtTargetGoal extends Goal {
    private final Mob mob;
    private final float yd;

    public LeapAtTargetGoal(Mob mob, float yd) {
        this.mob = mob;
        this.yd = yd;
    }
}
