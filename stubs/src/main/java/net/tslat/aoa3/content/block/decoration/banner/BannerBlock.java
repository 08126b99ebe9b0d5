// Stand-in for the host mod: net.tslat.aoa3.content.block.decoration.banner.BannerBlock, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.block.decoration.banner;

public class BannerBlock {
}
