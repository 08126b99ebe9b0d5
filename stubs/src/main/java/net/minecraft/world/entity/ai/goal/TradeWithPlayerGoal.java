// Stand-in for Minecraft: net.minecraft.world.entity.ai.goal.TradeWithPlayerGoal, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.npc.AbstractVillager;

/**
 * Unlike Minecraft's, never holds the villager still while trading.
 */
public class TradeWithPlayerGoal extends Goal {
    private final AbstractVillager mob;

    public TradeWithPlayerGoal(AbstractVillager mob) {
        this.mob = mob;
    }
}
