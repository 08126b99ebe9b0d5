// Stand-in for the host mod: net.tslat.aoa3.content.item.misc.Realmstone, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.item.misc;

import org.jetbrains.annotations.Nullable;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;

// The key to a realm: it lights that realm's portal in a portal frame (none when the realm has no portal block).
public class Realmstone extends Item {
    @Nullable
    private final DeferredBlock<Block> portalBlock;
    private final String dimensionMsgSuffix;

    /**
     * Nothing here lights a portal, while in the host mod a realmstone used on a portal frame
     * does.
     */
    public Realmstone(@Nullable DeferredBlock<Block> portalBlock, String dimensionMsgSuffix) {
        super(new Item.Properties());
        this.portalBlock = portalBlock;
        this.dimensionMsgSuffix = dimensionMsgSuffix;
    }

    @Nullable
    public DeferredBlock<Block> getPortalBlock() {
        return portalBlock;
    }

    public String getDimensionMsgSuffix() {
        return dimensionMsgSuffix;
    }
}
