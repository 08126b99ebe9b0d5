/*
 * Sells and resolves structure charts for lottoman traders. addOffers takes the chart targets for
 * the trader's dimension from structuresOf, which filters the structure registry once per
 * dimension path and caches the result. It then appends one two-silver-coin offer for each target
 * that is not already offered. chart() stores the structure id in custom data under KEY. When a
 * chart is used on the server, Chart.use reads that id back, finds the nearest instance and swaps
 * the chart for a filled map marked with a red X, named through pretty().
 */
package com.minovel.aoaplus.content;

import com.minovel.aoaplus.registry.BiomeBlocks;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MapItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.saveddata.maps.MapDecorationTypes;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;
import net.tslat.aoa3.content.entity.base.AoATrader;

/**
 * Cartes de structure : ajoute au stock des lottomen les cartes des
 * structures de leur dimension, 2 pièces d'argent chacune.
 */
public final class StructureCharts {
	/**
	 * Custom-data key holding the target structure id; chart writes it and target reads it back.
	 */
	public static final String KEY = "aoaplus_structure";

	/** Carte : porte, dans son NBT, l'identifiant de la structure cible. */
	public static class Chart extends Item {
		public Chart(Properties properties) {
			super(properties);
		}

		@Override
		public Component getName(ItemStack stack) {
			// A chart without custom data gives null here and keeps the default item name.
			String target = targetOf(stack);

			return target == null ? super.getName(stack) : Component.translatable("item.aoaplus.structure_chart.named", pretty(target));
		}

		@Override
		public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
			ItemStack stack = player.getItemInHand(hand);

			if (level instanceof ServerLevel serverLevel) {
				String target = target(stack);
				// A missing id, or an id with no registered structure, gives null, so the use
				// fails without consuming the chart.
				Holder.Reference<Structure> structure = target != null ? serverLevel.registryAccess().registryOrThrow(Registries.STRUCTURE).getHolder(ResourceKey.create(Registries.STRUCTURE, ResourceLocation.parse(target))).orElse(null) : null;

				if (structure == null)
					return InteractionResultHolder.fail(stack);

				// Searches around the player's position with a radius of 100, with the
				// skip-known-structures flag set.
				Pair<BlockPos, Holder<Structure>> nearest = serverLevel.getChunkSource().getGenerator().findNearestMapStructure(serverLevel, HolderSet.direct(structure), player.blockPosition(), 100, true);

				if (nearest == null) {
					player.displayClientMessage(Component.translatable("item.aoaplus.structure_chart.none"), true);

					return InteractionResultHolder.fail(stack);
				}

				BlockPos pos = nearest.getFirst();
				// The map is centred on the structure's X/Z at scale 2, with both
				// position-tracking flags on.
				ItemStack map = MapItem.create(serverLevel, pos.getX(), pos.getZ(), (byte)2, true, true);

				MapItem.renderBiomePreviewMap(serverLevel, map);
				MapItemSavedData.addTargetDecoration(map, pos, "+", MapDecorationTypes.RED_X);
				map.set(DataComponents.ITEM_NAME, Component.translatable("item.aoaplus.structure_chart.named", pretty(target)));
				level.playSound(null, player.blockPosition(), SoundEvents.BOOK_PAGE_TURN, SoundSource.PLAYERS, 1.0F, 1.0F);
				// The chart is consumed only after the map is built; if it was the last one, the
				// map replaces it in the hand, otherwise the map goes to the inventory or is
				// dropped when the inventory is full.
				stack.shrink(1);

				if (stack.isEmpty())
					return InteractionResultHolder.success(map);

				if (!player.getInventory().add(map))
					player.drop(map, false);

				return InteractionResultHolder.success(stack);
			}

			// On the client the use reports success without acting; the server does all the work.
			return InteractionResultHolder.success(stack);
		}

		@Override
		public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
			tooltip.add(Component.translatable("item.aoaplus.structure_chart.desc").withStyle(ChatFormatting.GRAY));
		}
	}

	static String target(ItemStack stack) {
		CustomData data = stack.get(DataComponents.CUSTOM_DATA);

		if (data == null)
			return null;

		CompoundTag tag = data.copyTag();

		return tag.contains(KEY) ? tag.getString(KEY) : null;
	}

	static Component pretty(String id) {
		// Keeps the text after the last '/' and then after the first ':'; a missing separator
		// gives index -1 + 1 = 0, so nothing is cut. Example: "aoa3:baron_resource_pit" becomes
		// "baron_resource_pit" and then "Baron Resource Pit"; "aoaplus:lelyetia/envers_village"
		// becomes "Envers Village".
		String name = id.substring(id.lastIndexOf('/') + 1);
		name = name.substring(name.indexOf(':') + 1);

		StringBuilder out = new StringBuilder();

		for (String word : name.split("_")) {
			// Empty pieces from doubled or trailing underscores are skipped, so no extra spaces
			// appear.
			if (word.isEmpty())
				continue;

			out.append(out.length() > 0 ? " " : "").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
		}

		return Component.literal(out.toString());
	}

	public static String targetOf(ItemStack stack) {
		return target(stack);
	}

	public static ItemStack chart(String target) {
		ItemStack stack = new ItemStack(BiomeBlocks.STRUCTURE_CHART.get());
		CompoundTag tag = new CompoundTag();

		tag.putString(KEY, target);
		stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));

		return stack;
	}

	/**
	 * Keyed by the dimension path only, so dimensions whose paths match share one list; entries
	 * are filled on first use and never removed.
	 */
	static final Map<String, List<String>> CACHE = new LinkedHashMap<>();

	public static List<String> structuresOf(ServerLevel level) {
		return CACHE.computeIfAbsent(level.dimension().location().getPath(), dim -> {
			List<String> out = new ArrayList<>();

			for (ResourceKey<Structure> key : level.registryAccess().registryOrThrow(Registries.STRUCTURE).registryKeySet()) {
				ResourceLocation id = key.location();
				// The mod's own structures count when their path sits in a folder named after the
				// dimension path, e.g. "precasia/...".
				boolean own = id.getNamespace().equals("aoaplus") && id.getPath().startsWith(dim + "/");
				// Exactly two aoa3 structures are added by id: one for barathos and one for
				// precasia.
				boolean aoa3 = (dim.equals("barathos") && id.toString().equals("aoa3:baron_resource_pit")) || (dim.equals("precasia") && id.toString().equals("aoa3:attercopus_nest"));
				// Structures whose path contains "lotto" are listed only in precasia; any path
				// containing "baron_house" is excluded everywhere.
				boolean lottoAllowed = dim.equals("precasia") || !id.getPath().contains("lotto");

				if ((own || aoa3) && lottoAllowed && !id.getPath().contains("baron_house"))
					out.add(id.toString());
			}

			// Sorted by full id, so the offers are appended in a stable order.
			out.sort(String::compareTo);

			return out;
		});
	}

	public static void addOffers(AoATrader trader) {
		// Runs only server side, and only for entity types whose registry path contains
		// "lottoman".
		if (!(trader.level() instanceof ServerLevel level) || !BuiltInRegistries.ENTITY_TYPE.getKey(trader.getType()).getPath().contains("lottoman"))
			return;

		MerchantOffers offers = trader.getOffers();
		Item coin = BuiltInRegistries.ITEM.get(ResourceLocation.parse("aoa3:silver_coin"));
		List<String> targets = structuresOf(level);

		// In lelyetia the list is replaced by the single village chart, and chart offers for any
		// other target are removed; offers without a target are kept.
		if (level.dimension().location().getPath().equals("lelyetia")) {
			targets = List.of("aoaplus:lelyetia/envers_village");

			offers.removeIf(o -> {
				String t = target(o.getResult());

				return t != null && !t.equals("aoaplus:lelyetia/envers_village");
			});
		}

		for (String target : targets) {
			// Targets already on sale are skipped, so repeated calls add no duplicates.
			boolean present = offers.stream().anyMatch(o -> target.equals(target(o.getResult())));

			if (present)
				continue;

			// The offer has effectively unlimited uses, gives 0 xp and has a price multiplier of
			// 0, so demand never changes the price.
			offers.add(new MerchantOffer(new ItemCost(coin, 2), chart(target), Integer.MAX_VALUE, 0, 0.0F));
		}
	}

	private StructureCharts() {}
}
