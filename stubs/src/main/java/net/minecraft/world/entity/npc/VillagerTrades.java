// Stand-in for Minecraft: net.minecraft.world.entity.npc.VillagerTrades, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.npc;

import org.jetbrains.annotations.Nullable;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.trading.MerchantOffer;

/**
 * Unlike Minecraft's, this holds no trade tables, only the listing interface.
 */
public class VillagerTrades {
    /** Makes one offer for a trader. */
    @FunctionalInterface
    public interface ItemListing {
        @Nullable
        MerchantOffer getOffer(Entity trader, RandomSource random);
    }
}
