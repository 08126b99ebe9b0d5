// Stand-in for the host mod: net.tslat.aoa3.event.custom.events.PlayerChangeXpEvent, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.event.custom.events;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.tslat.aoa3.player.skill.AoASkill;

// Posted on the game bus before a player gains xp in a skill; listeners may change the gain.
public class PlayerChangeXpEvent extends Event {
    private final Player player;
    private final AoASkill.Instance skill;
    private final boolean naturallyGained;
    private float xpGain;

    public PlayerChangeXpEvent(Player player, AoASkill.Instance skill, float xpGain, boolean naturallyGained) {
        this.player = player;
        this.skill = skill;
        this.xpGain = xpGain;
        this.naturallyGained = naturallyGained;
    }

    public Player getEntity() {
        return player;
    }

    public AoASkill.Instance getSkill() {
        return skill;
    }

    public boolean isNaturallyGainedXp() {
        return naturallyGained;
    }

    public float getNewXpGain() {
        return xpGain;
    }

    public void setXpGain(float xpGain) {
        this.xpGain = xpGain;
    }
}
