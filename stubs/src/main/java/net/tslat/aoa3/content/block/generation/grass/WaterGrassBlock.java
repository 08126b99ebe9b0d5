// Stand-in for the host mod: net.tslat.aoa3.content.block.generation.grass.WaterGrassBlock, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.block.generation.grass;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;

// Grass that grows under water.
public class WaterGrassBlock extends AoAGrassBlock {
    public WaterGrassBlock(Properties properties, Supplier<Block> soilBlock) {
        super(properties, soilBlock);
    }
}
