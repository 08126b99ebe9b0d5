// Stand-in for Minecraft: net.minecraft.world.entity.ai.goal.Goal, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.goal;

/** A behaviour for the goal selector; the stand-in does not run goals. */
public abstract class Goal {
}
