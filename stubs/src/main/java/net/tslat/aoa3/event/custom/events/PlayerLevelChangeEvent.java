// Stand-in for the host mod: net.tslat.aoa3.event.custom.events.PlayerLevelChangeEvent, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.event.custom.events;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.tslat.aoa3.player.skill.AoASkill;

// Posted on the game bus after a player's level in a skill changed.
public class PlayerLevelChangeEvent extends Event {
    private final Player player;
    private final AoASkill.Instance skill;
    private final int oldLevel;
    private final int newLevel;

    public PlayerLevelChangeEvent(Player player, AoASkill.Instance skill, int oldLevel, int newLevel) {
        this.player = player;
        this.skill = skill;
        this.oldLevel = oldLevel;
        this.newLevel = newLevel;
    }

    public Player getEntity() {
        return player;
    }

    public AoASkill.Instance getSkill() {
        return skill;
    }

    public int getOldLevel() {
        return oldLevel;
    }

    public int getNewLevel() {
        return newLevel;
    }
}
