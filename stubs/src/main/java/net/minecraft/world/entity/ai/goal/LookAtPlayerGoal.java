// Stand-in for Minecraft: net.minecraft.world.entity.ai.goal.LookAtPlayerGoal, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.goal;

public class LookAtPlayerGoal {
}
