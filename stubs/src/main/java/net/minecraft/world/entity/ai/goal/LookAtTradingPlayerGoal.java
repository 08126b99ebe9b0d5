// Stand-in for Minecraft: net.minecraft.world.entity.ai.goal.LookAtTradingPlayerGoal, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;

/**
 * Never starts, unlike Minecraft's, which looks at the trading player.
 */
public class LookAtTradingPlayerGoal extends LookAtPlayerGoal {
    public LookAtTradingPlayerGoal(AbstractVillager villager) {
        super(villager, Player.class, 8.0F);
    }
}
