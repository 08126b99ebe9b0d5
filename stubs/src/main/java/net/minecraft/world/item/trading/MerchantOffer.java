// Stand-in for Minecraft: net.minecraft.world.item.trading.MerchantOffer, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.trading;

import java.util.Optional;

import net.minecraft.world.item.ItemStack;

/** One trade: costs, result, stock and the price adjustments. */
public class MerchantOffer {
    private final ItemCost baseCostA;
    private final Optional<ItemCost> costB;
    private final ItemStack result;
    private int uses;
    private final int maxUses;
    private final boolean rewardExp;
    private int specialPriceDiff;
    private int demand;
    private final float priceMultiplier;
    private final int xp;

    public MerchantOffer(ItemCost baseCostA, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this(baseCostA, Optional.empty(), result, maxUses, xp, priceMultiplier);
    }

    public MerchantOffer(ItemCost baseCostA, Optional<ItemCost> costB, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this(baseCostA, costB, result, 0, maxUses, xp, priceMultiplier, 0);
    }

    public MerchantOffer(ItemCost baseCostA, Optional<ItemCost> costB, ItemStack result, int uses, int maxUses, int xp, float priceMultiplier, int demand) {
        this.baseCostA = baseCostA;
        this.costB = costB;
        this.result = result;
        this.uses = uses;
        this.maxUses = maxUses;
        this.rewardExp = true;
        this.xp = xp;
        this.priceMultiplier = priceMultiplier;
        this.demand = demand;
    }

    public ItemCost getItemCostA() {
        return baseCostA;
    }

    public Optional<ItemCost> getItemCostB() {
        return costB;
    }

    public ItemStack getBaseCostA() {
        return baseCostA.itemStack();
    }

    /** The first cost after demand (count x demand x multiplier, never below 0) and the special price; 1 to the stack size. */
    public ItemStack getCostA() {
        ItemStack stack = baseCostA.itemStack();
        int base = stack.getCount();
        int demandBonus = Math.max(0, (int) Math.floor(base * demand * priceMultiplier));
        stack.setCount(Math.max(1, Math.min(base + demandBonus + specialPriceDiff, stack.getMaxStackSize())));
        return stack;
    }

    public ItemStack getCostB() {
        return costB.map(ItemCost::itemStack).orElse(ItemStack.EMPTY);
    }

    public ItemStack getResult() {
        return result;
    }

    public int getUses() {
        return uses;
    }

    public int getMaxUses() {
        return maxUses;
    }

    public void increaseUses() {
        uses++;
    }

    public void resetUses() {
        uses = 0;
    }

    public boolean isOutOfStock() {
        return uses >= maxUses;
    }

    public int getDemand() {
        return demand;
    }

    public float getPriceMultiplier() {
        return priceMultiplier;
    }

    public int getXp() {
        return xp;
    }

    public boolean shouldRewardExp() {
        return rewardExp;
    }

    public int getSpecialPriceDiff() {
        return specialPriceDiff;
    }

    public void setSpecialPriceDiff(int diff) {
        this.specialPriceDiff = diff;
    }

    public void resetSpecialPriceDiff() {
        this.specialPriceDiff = 0;
    }
}
