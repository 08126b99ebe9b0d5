// Stand-in for Minecraft: net.minecraft.world.entity.ai.goal.PanicGoal, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.goal;

public class PanicGoal {
}
