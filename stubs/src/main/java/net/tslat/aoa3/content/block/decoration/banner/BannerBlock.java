// Stand-in for the host mod: net.tslat.aoa3.content.block.decoration.banner.BannerBlock, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.block.decoration.banner;

import net.minecraft.world.level.block.Block;

// A decorative banner.
public class BannerBlock extends Block {
    public BannerBlock(Properties properties) {
        super(properties);
    }
}
