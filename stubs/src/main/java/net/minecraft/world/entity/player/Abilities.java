// Stand-in for Minecraft: net.minecraft.world.entity.player.Abilities, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.player;

/**
 * Lacks Minecraft's walking and flying speeds.
 */
public class Abilities {
    public boolean invulnerable;
    public boolean flying;
    public boolean mayfly;
    public boolean instabuild;
    public boolean mayBuild = true;
}
