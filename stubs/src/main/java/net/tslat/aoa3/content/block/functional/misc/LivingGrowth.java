// Stand-in for the host mod: net.tslat.aoa3.content.block.functional.misc.LivingGrowth, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.block.functional.misc;

public class LivingGrowth {
}
