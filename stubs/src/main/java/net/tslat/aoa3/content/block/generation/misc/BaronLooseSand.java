// Stand-in for the host mod: net.tslat.aoa3.content.block.generation.misc.BaronLooseSand, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.block.generation.misc;

public class BaronLooseSand {
}
