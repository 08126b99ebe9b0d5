/*
 * Registers two EMI categories for AoA3 recipes, infusion and imbuing, each with its block as both
 * icon and workstation, then wraps every matching recipe from the recipe manager in a display
 * recipe. A recipe whose wrapper throws during construction is skipped on its own, so the rest
 * still register. For imbuing, one list of default item stacks is built per registration and
 * shared by every imbuing recipe, each of which filters it through canEnchantInput to find the
 * items it can enchant. Both display recipes draw their backgrounds and slot frames from AoA3
 * container textures, and the imbuing view colours its level text from the client's imbuing skill.
 */
package com.minovel.aoaplus.client.compat.emi;

import dev.emi.emi.api.EmiEntrypoint;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.BasicEmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.render.EmiTexture;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.TextWidget;
import dev.emi.emi.api.widget.WidgetHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Holder;
import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.tslat.aoa3.client.player.ClientPlayerDataManager;
import net.tslat.aoa3.common.registration.AoARecipes;
import net.tslat.aoa3.common.registration.block.AoABlocks;
import net.tslat.aoa3.common.registration.custom.AoASkills;
import net.tslat.aoa3.content.recipe.ImbuingRecipe;
import net.tslat.aoa3.content.recipe.InfusionRecipe;

/**
 * EMI integration for AoA3 recipe mechanics (the Infusion Table and the Imbuing Chamber).
 * Renders the recipes with the AoA3 UI textures.
 */
@EmiEntrypoint
public final class AoAPlusEmiPlugin implements EmiPlugin {

	private static final ResourceLocation INFUSION_TEXTURE = ResourceLocation.fromNamespaceAndPath("aoa3",
			"textures/gui/containers/infusion_table.png");
	private static final ResourceLocation IMBUING_TEXTURE = ResourceLocation.fromNamespaceAndPath("aoa3",
			"textures/gui/containers/imbuing_chamber.png");

	@Override
	public void register(EmiRegistry registry) {
		// The same stack instance serves as the category icon and as the workstation.
		EmiStack table = EmiStack.of(AoABlocks.INFUSION_TABLE.toStack());
		EmiRecipeCategory infusion = new EmiRecipeCategory(ResourceLocation.fromNamespaceAndPath("aoaplus", "infusion"),
				table) {
			@Override
			public Component getName() {
				return Component.translatable("recipe.aoa3.infusion");
			}
		};

		registry.addCategory(infusion);
		registry.addWorkstation(infusion, table);
		// Each recipe is wrapped on its own, so a RuntimeException drops only that recipe.
		for (RecipeHolder<InfusionRecipe> holder : registry.getRecipeManager().getAllRecipesFor(AoARecipes.INFUSION.type().get())) {
			try {
				registry.addRecipe(new InfusionEmiRecipe(infusion, holder));
			} catch (RuntimeException ignored) {
				// Keep EMI resilient if an unusual ingredient/result blows up during registration.
			}
		}

		registerImbuing(registry);
	}

	private static void registerImbuing(EmiRegistry registry) {
		EmiStack chamber = EmiStack.of(AoABlocks.IMBUING_CHAMBER.toStack());
		EmiRecipeCategory imbuing = new EmiRecipeCategory(ResourceLocation.fromNamespaceAndPath("aoaplus", "imbuing"),
				chamber) {
			@Override
			public Component getName() {
				return Component.translatable("recipe.aoa3.imbuing");
			}
		};

		registry.addCategory(imbuing);
		registry.addWorkstation(imbuing, chamber);

		// every registered item's default stack, used to list which items each imbuing recipe can enchant
		List<ItemStack> candidates = new ArrayList<>();
		// Items whose default stack is empty or throws are left out, so every imbuing recipe tests
		// the same list.
		for (Item item : BuiltInRegistries.ITEM) {
			try {
				ItemStack stack = item.getDefaultInstance();
				if (!stack.isEmpty()) candidates.add(stack);
			} catch (RuntimeException ignored) {
			}
		}

		for (RecipeHolder<ImbuingRecipe> holder : registry.getRecipeManager().getAllRecipesFor(AoARecipes.IMBUING.type().get())) {
			try {
				registry.addRecipe(new ImbuingEmiRecipe(imbuing, holder, candidates));
			} catch (RuntimeException ignored) {
			}
		}
	}

	private static final class InfusionEmiRecipe extends BasicEmiRecipe {
		private final EmiIngredient base;
		private final List<EmiIngredient> ingredients = new ArrayList<>(9);
		private final EmiStack result;

		InfusionEmiRecipe(EmiRecipeCategory category, RecipeHolder<InfusionRecipe> holder) {
			// The 156x66 display size matches the texture region drawn in addWidgets.
			super(category, holder.id(), 156, 66);
			InfusionRecipe recipe = holder.value();
			NonNullList<Ingredient> recipeIngredients = recipe.getIngredients();

			// The base input has its own slot, and inputs are listed base first, then grid
			// ingredients in recipe order.
			this.base = EmiIngredient.of(recipe.getInput());

			for (Ingredient ingredient : recipeIngredients) {
				this.ingredients.add(EmiIngredient.of(ingredient));
			}

			this.result = EmiStack.of(recipe.output());
			this.inputs.add(this.base);
			this.inputs.addAll(this.ingredients);
			this.outputs.add(this.result);
		}

		@Override
		public void addWidgets(WidgetHolder widgets) {
			// Copies a 156x66 region starting at u=10, v=10 of the infusion texture as the
			// background.
			widgets.addTexture(INFUSION_TEXTURE, 0, 0, 156, 66, 10, 10);
			widgets.addSlot(this.base, 6, 24).drawBack(false);

			// Nine grid slots are always drawn: slot i sits at column i%3 and row i/3, so i=4
			// gives (52, 24), and slots past the ingredient count show EMPTY.
			for (int i = 0; i < 9; i++) {
				EmiIngredient ingredient = i < this.ingredients.size() ? this.ingredients.get(i) : EmiStack.EMPTY;
				widgets.addSlot(ingredient, 34 + ((i % 3) * 18), 6 + ((i / 3) * 18)).drawBack(false);
			}

			widgets.addSlot(this.result, 123, 20).large(true).drawBack(false).recipeContext(this);
			widgets.addTexture(EmiTexture.SHAPELESS, 101, 50);
		}
	}

	private static final class ImbuingEmiRecipe extends BasicEmiRecipe {
		/**
		 * Semi-opaque black ARGB fill drawn behind the enchantment name.
		 */
		private static final int TEXT_BG = 0xCC000000;

		private final List<EmiIngredient> slots = new ArrayList<>(6);
		private final EmiIngredient targets;
		private final EmiStack result;
		private final Component enchantName;
		private final int levelReq;
		private final List<Component> requirementTooltip = new ArrayList<>();

		ImbuingEmiRecipe(EmiRecipeCategory category, RecipeHolder<ImbuingRecipe> holder, List<ItemStack> candidates) {
			super(category, holder.id(), 154, 64);
			ImbuingRecipe recipe = holder.value();

			// The enchant pair holds the enchantment holder on the left and its level as an int on
			// the right.
			Holder<Enchantment> enchant = recipe.getEnchant().left();
			int level = recipe.getEnchant().rightInt();

			for (Ingredient ingredient : recipe.getIngredients()) {
				this.slots.add(EmiIngredient.of(ingredient));
			}

			List<EmiStack> targetStacks = new ArrayList<>();
			for (ItemStack candidate : candidates) {
				try {
					// A candidate whose check throws is treated as not enchantable.
					if (recipe.canEnchantInput(candidate)) targetStacks.add(EmiStack.of(candidate));
				} catch (RuntimeException ignored) {
				}
			}

			// With no matching items the target slot shows EMPTY and, below, nothing is added as a
			// catalyst.
			this.targets = targetStacks.isEmpty() ? EmiStack.EMPTY : EmiIngredient.of(targetStacks);
			this.result = EmiStack.of(EnchantedBookItem.createForEnchantment(new EnchantmentInstance(enchant, level)));
			this.enchantName = Enchantment.getFullname(enchant, level);
			this.levelReq = recipe.getImbuingLevelReq();

			Component skillName = Component.translatable("skill.aoa3.imbuing");
			this.requirementTooltip.add(Component.translatable("gui.aoa3.tooltip.skillReq").withStyle(ChatFormatting.LIGHT_PURPLE));
			// The colour is fixed when the recipe is built, green if the skill level is met and
			// red otherwise.
			this.requirementTooltip.add(Component.translatable("items.aoa3.description.skillRequirement", String.valueOf(this.levelReq), skillName)
					.withStyle(s -> s.withColor(hasLevel(this.levelReq) ? 0xFF80FF20 : 0xFFFF6060)));

			// With an XP override the text is a floored range, so 2.7 to 5.2 reads "2-5";
			// otherwise the player's computed XP is shown with two decimals, or "?" when there is
			// no player or the call throws.
			String xp = recipe.getXpOverrideProvider()
					.map(p -> (int) Math.floor(p.getMinValue()) + "-" + (int) Math.floor(p.getMaxValue()))
					.orElseGet(() -> {
						LocalPlayer player = Minecraft.getInstance().player;
						try {
							return player == null ? "?" : String.format(Locale.ROOT, "%.2f", recipe.getXp(player));
						} catch (RuntimeException e) {
							return "?";
						}
					});
			this.requirementTooltip.add(Component.translatable("gui.aoa3.misc.xpAmount", xp, skillName).withStyle(ChatFormatting.YELLOW));

			this.inputs.addAll(this.slots);
			if (!targetStacks.isEmpty()) this.catalysts.add(this.targets);
			this.outputs.add(this.result);
		}

		private static boolean hasLevel(int req) {
			try {
				// Reads the imbuing skill from the client-side player data manager.
				return ClientPlayerDataManager.get().getSkill(AoASkills.IMBUING.get()).hasLevel(req);
			} catch (Throwable t) {
				// Any Throwable, including linkage errors, counts as the requirement being met.
				return true; // assume met on any lookup failure
			}
		}

		@Override
		public void addWidgets(WidgetHolder widgets) {
			// Background is the 154x64 region at u=11, v=11 of the imbuing texture.
			widgets.addTexture(IMBUING_TEXTURE, 0, 0, 154, 64, 11, 11);
			for (int i = 0; i < 6; i++) {
				// Slot 0 is at x=6 and the rest step by 19 from 8, so i=1 gives 27 and i=5 gives
				// 103; both frame and slot are drawn one pixel up and left.
				int x = i == 0 ? 6 : 8 + (19 * i);
				int y = 24;
				// Each slot frame is the 18x18 tile at u=26, v=166.
				widgets.addTexture(IMBUING_TEXTURE, x - 1, y - 1, 18, 18, 26, 166);
				EmiIngredient ingredient = i < this.slots.size() ? this.slots.get(i) : EmiStack.EMPTY;
				widgets.addSlot(ingredient, x - 1, y - 1).drawBack(false);
			}

			// The 26x26 frame at u=0, v=166 backs the large target slot drawn at the same spot.
			widgets.addTexture(IMBUING_TEXTURE, 123, 19, 26, 26, 0, 166);
			widgets.addSlot(this.targets, 123, 19).large(true).drawBack(false).catalyst(true);
			widgets.addSlot(this.result, 135, 0).recipeContext(this);

			Component name = this.enchantName;
			// The fill is sized to the text width plus one pixel, so the dark band ends just past
			// the name rather than spanning the full 118-pixel area.
			widgets.addDrawable(5, 48, 118, 10, (gui, mouseX, mouseY, delta) -> {
				Font font = Minecraft.getInstance().font;
				gui.fill(0, 0, font.width(name) + 1, 10, TEXT_BG);
				gui.drawString(font, name, 1, 1, 0xB2B2B2, false);
			});

			// Required skill level at the bottom-right of the output, green when met.
			Component lvl = Component.literal("Lv " + this.levelReq);
			// Unlike the tooltip colour, this one is recomputed each time widgets are built, so it
			// reflects the skill level when the view opens.
			int colour = hasLevel(this.levelReq) ? 0x80FF20 : 0xFF6060;
			// END alignment puts the label's right edge at x=151.
			widgets.addText(lvl, 151, 52, colour, true)
					.horizontalAlign(TextWidget.Alignment.END);

			// The 30x14 hover area at (124, 48) covers the level label and shows the requirement
			// and XP lines.
			widgets.addTooltipText(this.requirementTooltip, 124, 48, 30, 14);
		}
	}
}
