// Stand-in for the host mod: net.tslat.aoa3.content.world.teleporter.AoAPortal, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.world.teleporter;

public interface AoAPortal {
}
