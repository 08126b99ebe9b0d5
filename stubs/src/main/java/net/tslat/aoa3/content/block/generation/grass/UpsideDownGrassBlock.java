// Stand-in for the host mod: net.tslat.aoa3.content.block.generation.grass.UpsideDownGrassBlock, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.block.generation.grass;

public class UpsideDownGrassBlock {
}
