// Stand-in for the host mod: net.tslat.aoa3.player.skill.AoASkill, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.player.skill;

public class AoASkill {

    public static class Instance {
    }
}
