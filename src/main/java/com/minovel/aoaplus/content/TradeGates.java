/*
 * Hides a trader's strongest offers from a player until that player finishes an advancement tied
 * to the trader's dimension. A JSON resource, loaded lazily once, maps trader entity types to
 * dimensions and dimensions to a Gate of advancement ids and boss translation keys. apply walks
 * the trader's offer list for one player. While the gate is closed, it replaces each best offer
 * with a copy that has zero max uses and whose result stores the original uses, maxUses and
 * rewardExp under KEY. Once the gate opens, it rebuilds those offers from the stored values. The
 * offers live on the trader, so their lock state follows the last player passed to apply.
 */
package com.minovel.aoaplus.content;

import com.minovel.aoaplus.AoAPlus;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.tslat.aoa3.content.item.weapon.blaster.AoABlaster;
import net.tslat.aoa3.content.item.weapon.bow.AoABow;
import net.tslat.aoa3.content.item.weapon.crossbow.AoACrossbow;
import net.tslat.aoa3.content.item.weapon.greatblade.AoAGreatblade;
import net.tslat.aoa3.content.item.weapon.gun.AoAGun;
import net.tslat.aoa3.content.item.weapon.maul.AoAMaul;
import net.tslat.aoa3.content.item.weapon.staff.AoAStaff;
import net.tslat.aoa3.content.item.weapon.vulcane.AoAVulcane;

import org.jetbrains.annotations.Nullable;

/**
 * Échanges verrouillés : l'équipement et les offres payées en pièces
 * d'or/lunaver ne s'ouvrent qu'après un des advancements de la dimension
 * du trader.
 */
public final class TradeGates {
	/**
	 * The presence of this compound in a result's custom data is what marks an offer as locked.
	 */
	public static final String KEY = "aoaplus_trade_lock";

	/**
	 * Finishing any one of the advancements opens the gate; bosses are translation keys shown in
	 * the lock message and copied onto locked offers.
	 */
	public record Gate(List<ResourceLocation> advancements, List<String> bosses) {}

	/**
	 * Both maps stay null until load runs; DIMS being non-null is the loaded flag, so it is
	 * assigned last.
	 */
	private static Map<String, Gate> DIMS; // dimension → clauses
	private static Map<String, String> TRADERS; // type de trader → dimension

	/**
	 * Synchronized, so the resource is parsed only once. A missing resource or a parse error still
	 * sets the maps, keeping any entries read before the error, and loading is not retried.
	 */
	private static synchronized void load() {
		if (DIMS != null)
			return;

		Map<String, Gate> dims = new HashMap<>();
		Map<String, String> traders = new HashMap<>();

		try (InputStream in = TradeGates.class.getResourceAsStream("/aoaplus_trade_gates.json")) {
			if (in != null) {
				JsonObject root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();

				for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("dimensions").entrySet()) {
					JsonObject g = e.getValue().getAsJsonObject();
					List<ResourceLocation> adv = new ArrayList<>();
					List<String> boss = new ArrayList<>();

					// A dimension without an "advancements" or "bosses" array throws here and
					// stops parsing the rest of the file.
					g.getAsJsonArray("advancements").forEach(a -> adv.add(ResourceLocation.parse(a.getAsString())));
					g.getAsJsonArray("bosses").forEach(b -> boss.add(b.getAsString()));
					dims.put(e.getKey(), new Gate(List.copyOf(adv), List.copyOf(boss)));
				}

				for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("traders").entrySet())
					traders.put(e.getKey(), e.getValue().getAsString());
			}
		} catch (Exception ex) {
			AoAPlus.LOGGER.error("Table des échanges verrouillés illisible", ex);
		}

		TRADERS = traders;
		DIMS = dims;
	}

	/** @return la clause de verrouillage du trader, ou null s'il n'est pas suivi */
	@Nullable
	public static Gate gateFor(Entity trader) {
		load();

		// Looks the trader up by its full entity type id; an untracked type or a dimension with no
		// entry gives null.
		String dim = TRADERS.get(BuiltInRegistries.ENTITY_TYPE.getKey(trader.getType()).toString());

		return dim != null ? DIMS.get(dim) : null;
	}

	/** @return trader → dimension qu'il garde. */
	public static java.util.Map<String, String> traderDims() {
		load();

		return Collections.unmodifiableMap(TRADERS);
	}

	/** Vrai si au moins un des advancements de la clause est terminé (ou si aucun d'eux n'existe). */
	public static boolean isUnlocked(ServerPlayer player, Gate gate) {
		// Advancement ids that the server does not know are ignored. Example: with [a, b], where a
		// is unknown and b is known but not done, the result is false; if both are unknown, it is
		// true.
		boolean known = false;

		for (ResourceLocation adv : gate.advancements()) {
			AdvancementHolder holder = player.server.getAdvancements().get(adv);

			if (holder == null)
				continue;

			known = true;

			if (player.getAdvancements().getOrStartProgress(holder).isDone())
				return true;
		}

		return !known; // aucun advancement connu → pas de verrou
	}

	/** Pièces d'or ou de lunaver. */
	private static boolean isPremiumCoin(ItemStack stack) {
		if (stack.isEmpty())
			return false;

		String id = BuiltInRegistries.ITEM.getKey(stack.getItem()).toString();

		return id.equals("aoa3:gold_coin") || id.equals("aoa3:lunaver_coin");
	}

	public static boolean isGearItem(Item item) {
		return item instanceof SwordItem
				|| item instanceof ArmorItem
				|| item instanceof DiggerItem
				|| item instanceof ShieldItem
				|| item instanceof BowItem
				|| item instanceof CrossbowItem
				|| item instanceof AoABow
				|| item instanceof AoACrossbow
				|| item instanceof AoAGun
				|| item instanceof AoABlaster
				|| item instanceof AoAStaff
				|| item instanceof AoAGreatblade
				|| item instanceof AoAMaul
				|| item instanceof AoAVulcane;
	}

	public static boolean isBest(MerchantOffer offer) {
		// An empty second cost counts as no coin, since isPremiumCoin returns false for empty
		// stacks.
		return isGearItem(offer.getResult().getItem())
				|| isPremiumCoin(offer.getBaseCostA())
				|| isPremiumCoin(offer.getCostB());
	}

	/** @return le marquage (NBT) de verrou de l'offre, ou null si elle est ouverte. */
	@Nullable
	public static CompoundTag lockTag(ItemStack result) {
		CustomData data = result.get(DataComponents.CUSTOM_DATA);

		// Returns a copy of the stored compound, so editing it does not change the offer.
		return data != null && data.contains(KEY) ? data.copyTag().getCompound(KEY) : null;
	}

	public static boolean isLocked(MerchantOffer offer) {
		return lockTag(offer.getResult()) != null;
	}

	/** @return le message « verrouillé » avec le(s) nom(s) du/des boss, ou null si l'offre est ouverte. */
	@Nullable
	public static Component lockMessage(ItemStack result) {
		CompoundTag tag = lockTag(result);

		if (tag == null)
			return null;

		ListTag bosses = tag.getList("bosses", Tag.TAG_STRING);
		MutableComponent list = Component.empty();

		// Boss names are joined with the "or" key, so [x, y] renders as x, then the translated
		// "or", then y.
		for (int i = 0; i < bosses.size(); i++) {
			if (i > 0)
				list.append(Component.translatable("aoaplus.trade_gate.or"));

			list.append(Component.translatable(bosses.getString(i)).withStyle(ChatFormatting.GOLD));
		}

		return Component.translatable("aoaplus.trade_gate.locked", list).withStyle(ChatFormatting.RED);
	}

	private static MerchantOffer lock(MerchantOffer offer, List<String> bosses) {
		// The result is copied so that the original offer's stack is left untouched.
		ItemStack result = offer.getResult().copy();
		CompoundTag tag = new CompoundTag();
		ListTag list = new ListTag();

		for (String boss : bosses)
			list.add(StringTag.valueOf(boss));

		tag.put("bosses", list);
		tag.putInt("uses", offer.getUses());
		tag.putInt("maxUses", offer.getMaxUses());
		tag.putBoolean("rewardExp", offer.shouldRewardExp());

		CustomData.update(DataComponents.CUSTOM_DATA, result, t -> t.put(KEY, tag));

		// With uses 0 and maxUses 0, the shown offer counts as out of stock and cannot be traded,
		// while the real counts wait in the tag; costs, xp, multiplier, demand and the special
		// price difference are kept.
		MerchantOffer shown = new MerchantOffer(offer.getItemCostA(), offer.getItemCostB(), result, 0, 0, offer.getXp(), offer.getPriceMultiplier(), offer.getDemand());

		shown.setSpecialPriceDiff(offer.getSpecialPriceDiff());
		return shown;
	}

	private static MerchantOffer unlock(MerchantOffer offer, CompoundTag tag) {
		ItemStack result = offer.getResult().copy();

		// Removes only KEY and leaves any other custom data on the result.
		CustomData.update(DataComponents.CUSTOM_DATA, result, t -> t.remove(KEY));

		// Uses, maxUses and the rewardExp flag come back from the tag. Costs, xp, multiplier and
		// demand come from the shown offer.
		MerchantOffer unlocked = new MerchantOffer(offer.getItemCostA(), offer.getItemCostB(), result, tag.getInt("uses"), tag.getInt("maxUses"), offer.getXp(), offer.getPriceMultiplier(), offer.getDemand());

		unlocked.setSpecialPriceDiff(offer.getSpecialPriceDiff());
		// If the reflective write fails, the exception is ignored and the new offer keeps the
		// constructor's value for the flag.
		try {
			// The flag has no setter, so it is written back through its field.
			Field rewardExp = MerchantOffer.class.getDeclaredField("rewardExp");
			rewardExp.setAccessible(true);
			rewardExp.setBoolean(unlocked, tag.getBoolean("rewardExp"));
		} catch (ReflectiveOperationException ignored) {
		}
		return unlocked;
	}

	/**
	 * Applique la clause au stock d'un trader pour un client donné : verrouille
	 * les meilleures offres tant que le verrou est actif, les rouvre au déblocage.
	 * @return le nombre d'offres verrouillées
	 */
	public static int apply(AbstractVillager trader, ServerPlayer player) {
		Gate gate = gateFor(trader);
		// A trader with no gate counts as unlocked, so any tagged offers it still holds are
		// reopened.
		boolean unlocked = gate == null || isUnlocked(player, gate);
		MerchantOffers offers = trader.getOffers();
		int locked = 0;

		// Walks by index because offers are replaced in place with set, which keeps their order.
		for (int i = 0; i < offers.size(); i++) {
			MerchantOffer offer = offers.get(i);
			CompoundTag tag = lockTag(offer.getResult());

			if (tag != null) {
				if (unlocked) {
					offers.set(i, unlock(offer, tag));
				} else {
					locked++;

					ListTag bosses = tag.getList("bosses", Tag.TAG_STRING);
					// The stored boss list is compared with the gate's, in order. Example: a
					// stored [a] against a gate of [a, b] differs in size, so the offer is
					// relocked with [a, b]; going through unlock first carries the saved counts
					// over.
					boolean same = bosses.size() == gate.bosses().size();

					for (int j = 0; same && j < bosses.size(); j++)
						same = bosses.getString(j).equals(gate.bosses().get(j));

					if (!same)
						offers.set(i, lock(unlock(offer, tag), gate.bosses())); // au cas où le boss a changé
				}
			} else if (!unlocked && offer.getMaxUses() > 0 && isBest(offer)) {
				offers.set(i, lock(offer, gate.bosses()));
				locked++;
			}
		}

		// The count includes both newly locked offers and offers that were already locked.
		return locked;
	}

	private TradeGates() {}
}
