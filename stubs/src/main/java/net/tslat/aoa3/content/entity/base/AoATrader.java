// Stand-in for the host mod: net.tslat.aoa3.content.entity.base.AoATrader, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.base;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntList;
import org.jetbrains.annotations.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.ai.trader.TraderRestockGoal;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.AnimatableManager;

// Base of the trading NPCs: the offers are built once from getTradesMap, each tier giving at most
// getMaxTradesToUnlock(tier) of its listings; right-clicking opens the trade screen; the offers restock every half day.
public class AoATrader extends AbstractVillager implements GeoEntity {
    private VillagerData villagerData = new VillagerData(VillagerProfession.NONE);

    public AoATrader(EntityType<? extends AbstractVillager> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void registerGoals() {
        goalSelector.addGoal(3, new TraderRestockGoal(this));
    }

    @Override
    public boolean canRestock() {
        return true;
    }

    @Nullable
    public Int2ObjectMap<VillagerTrades.ItemListing[]> getTradesMap() {
        return null;
    }

    public int getMaxTradesToUnlock(int tradeTier) {
        return 2;
    }

    protected boolean isOverworldNPC() {
        return false;
    }

    public VillagerData getVillagerData() {
        return villagerData;
    }

    public void setVillagerData(VillagerData villagerData) {
        this.villagerData = villagerData;
    }

    @Override
    protected void updateTrades() {
        Int2ObjectMap<VillagerTrades.ItemListing[]> trades = getTradesMap();
        if (trades == null)
            return;

        MerchantOffers offers = getOffers();
        IntList tiers = new IntArrayList(trades.keySet());
        tiers.sort(null);

        for (int tier : tiers) {
            VillagerTrades.ItemListing[] listings = trades.get(tier);
            int max = Math.min(listings.length, getMaxTradesToUnlock(tier));
            for (int i = 0; i < max; i++) {
                MerchantOffer offer = listings[i].getOffer(this, getRandom());
                if (offer != null)
                    offers.add(offer);
            }
        }
    }

    @Override
    protected void rewardTradeXp(MerchantOffer offer) {
    }

    // Prices here do not follow reputation: any special price left on an offer is cleared.
    protected void updateSpecialPrices(Player player) {
        for (MerchantOffer offer : getOffers())
            offer.resetSpecialPriceDiff();
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        if (!isAlive() || isTrading())
            return super.mobInteract(player, hand);

        if (!level().isClientSide && !getOffers().isEmpty()) {
            updateSpecialPrices(player);
            setTradingPlayer(player);
            openTradingScreen(player, getDisplayName(), 1);
        }

        return InteractionResult.sidedSuccess(level().isClientSide);
    }

    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        return null;
    }

    @Override
    public boolean showProgressBar() {
        return false;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    // The trader's profession.
    public record VillagerData(VillagerProfession profession) {
        public VillagerProfession getProfession() {
            return profession;
        }

        public VillagerData setProfession(VillagerProfession profession) {
            return new VillagerData(profession);
        }
    }

    // One offer: the result stack, up to two cost stacks, the xp it gives and how many times it can be used.
    public static class BuildableTrade implements VillagerTrades.ItemListing {
        private final Supplier<ItemStack> result;
        private final List<Supplier<ItemStack>> costs = new ArrayList<>(2);
        private int xp = 1;
        private int stock = 12;

        private BuildableTrade(Supplier<ItemStack> result) {
            this.result = result;
        }

        public static BuildableTrade forStack(Supplier<ItemStack> result) {
            return new BuildableTrade(result);
        }

        public BuildableTrade stackCost(Supplier<ItemStack> cost) {
            costs.add(cost);
            return this;
        }

        public BuildableTrade xp(int xp) {
            this.xp = xp;
            return this;
        }

        public BuildableTrade stock(int stock) {
            this.stock = stock;
            return this;
        }

        // A locked trade is shown but can't be used (no stock).
        public BuildableTrade locked() {
            this.stock = 0;
            return this;
        }

        @Nullable
        @Override
        public MerchantOffer getOffer(Entity trader, RandomSource random) {
            if (costs.isEmpty())
                return null;

            ItemStack first = costs.get(0).get();
            Optional<ItemCost> second = Optional.empty();
            if (costs.size() > 1) {
                ItemStack secondStack = costs.get(1).get();
                second = Optional.of(new ItemCost(secondStack.getItem(), secondStack.getCount()));
            }

            return new MerchantOffer(new ItemCost(first.getItem(), first.getCount()), second, result.get(), 0, stock, xp, 0f, 0);
        }
    }

    // Collects trades per tier.
    public static class TradeListBuilder {
        private final Int2ObjectMap<List<VillagerTrades.ItemListing>> tiers = new Int2ObjectOpenHashMap<>();

        public TradeListBuilder trades(int tier, BuildableTrade... trades) {
            tiers.computeIfAbsent(tier, t -> new ArrayList<>()).addAll(List.of(trades));
            return this;
        }

        public Int2ObjectMap<VillagerTrades.ItemListing[]> build() {
            Int2ObjectMap<VillagerTrades.ItemListing[]> map = new Int2ObjectOpenHashMap<>();
            for (Int2ObjectMap.Entry<List<VillagerTrades.ItemListing>> entry : tiers.int2ObjectEntrySet())
                map.put(entry.getIntKey(), entry.getValue().toArray(new VillagerTrades.ItemListing[0]));
            return map;
        }
    }
}
