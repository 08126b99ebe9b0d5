// Stand-in for the host mod: net.tslat.aoa3.content.block.generation.plants.TangleThorns, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.block.generation.plants;

public class TangleThorns {
}
