// Stand-in for the host mod: net.tslat.aoa3.player.resource.AoAResource, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.player.resource;

public class AoAResource {
}
