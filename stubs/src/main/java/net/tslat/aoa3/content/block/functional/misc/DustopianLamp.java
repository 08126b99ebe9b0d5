// Stand-in for the host mod: net.tslat.aoa3.content.block.functional.misc.DustopianLamp, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.block.functional.misc;

public class DustopianLamp {
}
