package com.minovel.aoaplus.entity.base;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.neoforged.neoforge.server.ServerLifecycleHooks;
import net.tslat.aoa3.common.menu.BankerMenu;
import net.tslat.aoa3.content.entity.npc.trader.AoABanker;

import org.jetbrains.annotations.Nullable;

/**
 * Static helpers shared by the legacy NPC port.
 */
public final class NpcHelpers {

	private NpcHelpers() {}

	/** Single-line item-stack helper. {@code stack("minecraft:stone", 64)}. */
	public static ItemStack stack(String itemPath, int count) {
		// The id must be a full "namespace:path" string such as "minecraft:stone", because parse
		// throws on a malformed id. An unknown id resolves to the item registry's default entry.
		return new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(itemPath)), count);
	}

	/** Whether the entity currently lives in the named dimension; a null
	 *  dimension matches any. */
	public static boolean inDim(Entity e, @Nullable String dim) {
		// The full "namespace:path" string is compared, e.g. "minecraft:the_nether", so a bare
		// path never matches.
		return dim == null || e.level().dimension().location().toString().equals(dim);
	}

	/** Right-click with a blank realmstone: forwards to the item's entity
	 *  interaction. Returns {@code null} when the held item isn't a blank
	 *  realmstone or the interaction didn't consume the action. */
	@Nullable
	public static InteractionResult blankRealmstoneInteract(LivingEntity npc, Player player, InteractionHand hand) {
		ItemStack held = player.getItemInHand(hand);
		if (!held.is(BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("aoa3", "blank_realmstone"))))
			return null;
		// Any consuming result is reported as SUCCESS, and a non-consuming one falls back to null
		// so the caller runs its own handling.
		return held.interactLivingEntity(player, npc, hand).consumesAction() ? InteractionResult.SUCCESS : null;
	}

	/** Open a {@link BankerMenu} server-side; the banker's entity id is
	 *  sent along to the client. */
	public static void openBank(AoABanker banker, ServerPlayer player) {
		// The banker's entity id is the only extra data written to the client.
		player.openMenu(new SimpleMenuProvider(
				(id, inv, p) -> new BankerMenu(id, inv, banker),
				banker.getDisplayName()),
				buf -> buf.writeInt(banker.getId()));
	}

	/** Enchanted-book ItemStack from an enchantment id and level, looked up
	 *  in the server's enchantment registry. Returns a plain book when no
	 *  server is running or the id is unknown. */
	public static ItemStack book(String enchantmentId, int level) {
		// Enchantments are data-driven, so they live in the server's registry rather than
		// BuiltInRegistries and need a running server.
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server == null)
			return new ItemStack(Items.BOOK);
		Registry<Enchantment> reg =
				server.registryAccess().registryOrThrow(Registries.ENCHANTMENT);
		Optional<Holder.Reference<Enchantment>> holder =
				reg.getHolder(ResourceKey.create(
						Registries.ENCHANTMENT,
						ResourceLocation.parse(enchantmentId)));
		// An unknown id gives a plain book instead of throwing.
		return holder
				.map(h -> EnchantedBookItem.createForEnchantment(
						new EnchantmentInstance(h, level)))
				.orElseGet(() -> new ItemStack(Items.BOOK));
	}

	/** {@code minecraft:lingering_potion} with the long poison vanilla potion. */
	public static ItemStack lingeringPoison() {
		return PotionContents.createItemStack(Items.LINGERING_POTION, Potions.LONG_POISON);
	}

}
