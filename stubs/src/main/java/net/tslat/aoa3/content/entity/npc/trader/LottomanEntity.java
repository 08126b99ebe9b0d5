// Stand-in for the host mod: net.tslat.aoa3.content.entity.npc.trader.LottomanEntity, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.npc.trader;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoATrader;

// A trader who changes coins: ten copper coins for a silver one, and a gold one for ten silver.
public class LottomanEntity extends AoATrader {
    private static final Int2ObjectMap<VillagerTrades.ItemListing[]> TRADES = new TradeListBuilder()
            .trades(1, BuildableTrade.forStack(() -> coin("silver_coin", 1)).stackCost(() -> coin("copper_coin", 10)),
                    BuildableTrade.forStack(() -> coin("silver_coin", 10)).stackCost(() -> coin("gold_coin", 1))).build();

    public LottomanEntity(EntityType<? extends AoATrader> entityType, Level level) {
        super(entityType, level);
    }

    private static ItemStack coin(String id, int count) {
        return new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("aoa3", id)), count);
    }

    @Override
    public Int2ObjectMap<VillagerTrades.ItemListing[]> getTradesMap() {
        return TRADES;
    }

    @Override
    protected boolean isOverworldNPC() {
        return true;
    }
}
