// Stand-in for the host mod: net.tslat.aoa3.common.registration.block.AoABlocks, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration.block;

public class AoABlocks {
}
