// Stand-in for the host mod: net.tslat.aoa3.content.block.functional.altar.ArmyBlock, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.block.functional.altar;

public class ArmyBlock {
}
