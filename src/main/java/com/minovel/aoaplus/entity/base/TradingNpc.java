package com.minovel.aoaplus.entity.base;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.LookAtTradingPlayerGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TradeWithPlayerGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.entity.base.AoAMeleeMob;

import org.jetbrains.annotations.Nullable;

/**
 * Legacy trader base: AbstractVillager with declared trades.
 *
 * <p>Subclasses supply the chat-message pool and the trade list.
 */
public abstract class TradingNpc extends AbstractVillager {

	protected TradingNpc(EntityType<? extends AbstractVillager> type, Level level) {
		super(type, level);
	}

	/** Default wander-and-trade goals, including fleeing from
	 *  {@link AoAMeleeMob}s. */
	@Override
	protected void registerGoals() {
		this.goalSelector.addGoal(0, new FloatGoal(this));
		this.goalSelector.addGoal(1, new TradeWithPlayerGoal(this));
		this.goalSelector.addGoal(1, new PanicGoal(this, 1.0D));
		// The trader flees AoA melee mobs within 8 blocks, walking at 0.8 and sprinting at 1.0
		// when close.
		this.goalSelector.addGoal(1, new AvoidEntityGoal<>(this, AoAMeleeMob.class, 8.0F, 0.8D, 1.0D));
		this.goalSelector.addGoal(2, new LookAtTradingPlayerGoal(this));
		this.goalSelector.addGoal(3, new OpenDoorGoal(this, true));
		this.goalSelector.addGoal(4, new MoveTowardsRestrictionGoal(this, 0.5D));
		this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 0.5D));
		this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
		this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));
	}

	/** A canned set of trades — each subclass builds its own. */
	protected abstract List<MerchantOffer> trades();

	/** Chat-message prefix: full key {@code <prefix><1..}
	 *  {@link #messageCount()}{@code >}. */
	protected abstract String messagePrefix();

	/** Number of chat-message variants to pick from. */
	protected abstract int messageCount();

	/** Chat message colour. Override to change. */
	protected net.minecraft.ChatFormatting messageColor() {
		return net.minecraft.ChatFormatting.GOLD;
	}

	/** Resolve an item id. */
	protected static net.minecraft.world.item.Item it(String path) {
		return BuiltInRegistries.ITEM.get(net.minecraft.resources.ResourceLocation.parse(path));
	}

	/** Build a basic trade: N of {@code cost} → M of {@code output}, usable
	 *  {@code uses} times before restock. */
	protected static MerchantOffer o(String cost, int costCount, String output, int outputCount, int uses) {
		// Each trade always gives 1 XP and uses a 0.05 price multiplier.
		return new MerchantOffer(new ItemCost(it(cost), costCount),
				new ItemStack(it(output), outputCount),
				/*maxUses:*/ uses, /*xpReward:*/ 1, /*priceMultiplier:*/ 0.05f);
	}

	/** Build a basic trade with an explicit result stack (needed for
	 *  enchantments / potions). */
	protected static MerchantOffer o(String cost, int costCount, ItemStack output, int uses) {
		return new MerchantOffer(new ItemCost(it(cost), costCount),
				output, uses, 1, 0.05f);
	}

	/** Add the offers from {@link #trades()}, skipping null ones and those
	 *  with an empty result or cost. */
	protected void updateTrades() {
		for (MerchantOffer m : this.trades()) {
			if (m == null || m.getResult().is(Items.AIR) || m.getCostA().is(Items.AIR))
				continue;
			this.getOffers().add(m);
		}
	}

	/** Trades grant no XP. Subclasses may override. */
	protected void rewardTradeXp(MerchantOffer offer) {}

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
	public boolean removeWhenFarAway(double distSq) {
		return false; // traders never despawn
	}

	/** Offers get their uses reset every half day ({@code 12000} ticks). */
	private long lastRestock = -1L;

	@Override
	public void tick() {
		super.tick();
		// This is checked once per second, so a reset lands up to 19 ticks after the boundary.
		if (!level().isClientSide && tickCount % 20 == 0) {
			long t = level().getDayTime();
			// half-day periods counted from day time 1000
			long half = java.lang.Math.floorDiv(t - 1000, 12000L);
			// The first check only records the period and does not reset. A period of -1 (day time
			// under 1000) equals the unset marker, so it is taken again as a baseline.
			if (lastRestock < 0) lastRestock = half;
			else if (half != lastRestock) {
				lastRestock = half;
				for (MerchantOffer m : getOffers())
					m.resetUses();
			}
		}
	}

	/** Bump this from a subclass to force the trade list to be rebuilt
	 *  on existing entities (save-data keyed). */
	protected int tradesVersion() { return 0; }

	private int tradesV = 0;

	protected void ensureTradesVersion() {
		if (level().isClientSide) return;
		// The list is rebuilt only when the stored version differs from tradesVersion(). A fresh
		// entity and the default version both start at 0.
		if (tradesV == tradesVersion()) return;
		// Clearing also drops the spent uses of the old offers.
		getOffers().clear();
		updateTrades();
		tradesV = tradesVersion();
	}

	@Override
	public void addAdditionalSaveData(CompoundTag nbt) {
		super.addAdditionalSaveData(nbt);
		nbt.putLong("AoAPlusRestock", lastRestock);
		nbt.putInt("AoAPlusTradesV", tradesV);
	}

	@Override
	public void readAdditionalSaveData(CompoundTag nbt) {
		super.readAdditionalSaveData(nbt);
		// When the key is absent the field stays -1, so the next check takes a baseline instead of
		// resetting.
		if (nbt.contains("AoAPlusRestock"))
			lastRestock = nbt.getLong("AoAPlusRestock");
		// getInt yields 0 when the key is missing, so saves without it rebuild as soon as
		// tradesVersion() exceeds 0.
		tradesV = nbt.getInt("AoAPlusTradesV");
	}

	/** Main-hand click on an idle trader: send a random chat message and
	 *  open the trading screen when there are offers. */
	@Override
	public InteractionResult mobInteract(Player player, InteractionHand hand) {
		ItemStack held = player.getItemInHand(hand);
		// name-tag first so our trigger doesn't swallow it
		if (held.is(Items.NAME_TAG)) {
			held.interactLivingEntity(player, this, hand);
			// Success is returned even when the tag applies nothing, so the trade screen never
			// opens on a name-tag click.
			return InteractionResult.SUCCESS;
		}
		// Off-hand clicks, dead traders and traders already trading fall back to the villager
		// default.
		if (!this.isAlive() || this.isTrading() || hand != InteractionHand.MAIN_HAND)
			return super.mobInteract(player, hand);
		if (!level().isClientSide) {
			ensureTradesVersion();
			// random message: 1 + nextInt(count)
			player.sendSystemMessage(net.minecraft.network.chat.Component
					.translatable(messagePrefix() + (1 + random.nextInt(messageCount())))
					.withStyle(messageColor()));
			if (!this.getOffers().isEmpty()) {
				this.setTradingPlayer(player);
				this.openTradingScreen(player, this.getDisplayName(), 1);
			}
		}
		// This gives SUCCESS on the client, which swings the arm, and CONSUME on the server.
		return InteractionResult.sidedSuccess(level().isClientSide);
	}
}
