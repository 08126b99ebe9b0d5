// Stand-in for the host mod: net.tslat.aoa3.content.block.functional.light.LampBlock, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.block.functional.light;

public class LampBlock {
}
