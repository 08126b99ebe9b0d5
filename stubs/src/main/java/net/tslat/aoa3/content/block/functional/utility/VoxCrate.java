// Stand-in for the host mod: net.tslat.aoa3.content.block.functional.utility.VoxCrate, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.block.functional.utility;

public class VoxCrate {
}
