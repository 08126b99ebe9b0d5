// Stand-in for the host mod: net.tslat.aoa3.content.item.misc.Realmstone, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.item.misc;

import org.jetbrains.annotations.Nullable;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.tslat.aoa3.content.block.functional.misc.CarvedRuneOfPower;

// The key to a realm: used on a portal frame it lights that realm's portal (none when the realm has no portal block).
public class Realmstone extends Item {
    @Nullable
    private final DeferredBlock<Block> portalBlock;
    private final String dimensionMsgSuffix;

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

    @Override
    public InteractionResult useOn(UseOnContext context) {
        if (!(context.getLevel().getBlockState(context.getClickedPos()).getBlock() instanceof CarvedRuneOfPower) || context.getPlayer() == null)
            return InteractionResult.PASS;

        return CarvedRuneOfPower.fillPortal(context.getLevel(), context.getClickedPos(), context.getClickedFace(), context.getItemInHand(), context.getPlayer()).result();
    }
}
