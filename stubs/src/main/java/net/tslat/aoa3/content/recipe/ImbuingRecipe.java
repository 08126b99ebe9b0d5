// Stand-in for the host mod: net.tslat.aoa3.content.recipe.ImbuingRecipe, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.recipe;

import java.util.Optional;

import it.unimi.dsi.fastutil.objects.ObjectIntPair;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.AoARecipes;

// An imbuing chamber recipe: the ingredients (any order) put an enchantment at a level on an item it accepts
// (slot 0), for players with the Imbuing level; it gives a fixed xp, or an amount in the override range.
public class ImbuingRecipe implements Recipe<RecipeInput> {
    private final NonNullList<Ingredient> ingredients;
    private final ObjectIntPair<Holder<Enchantment>> enchant;
    private final Ingredient enchantableItems;
    private final int imbuingLevelReq;
    private final float xp;
    private final Optional<XpRange> xpOverride;

    public ImbuingRecipe(NonNullList<Ingredient> ingredients, ObjectIntPair<Holder<Enchantment>> enchant, Ingredient enchantableItems,
                         int imbuingLevelReq, float xp, Optional<XpRange> xpOverride) {
        this.ingredients = ingredients;
        this.enchant = enchant;
        this.enchantableItems = enchantableItems;
        this.imbuingLevelReq = imbuingLevelReq;
        this.xp = xp;
        this.xpOverride = xpOverride;
    }

    public NonNullList<Ingredient> getIngredients() {
        return ingredients;
    }

    public ObjectIntPair<Holder<Enchantment>> getEnchant() {
        return enchant;
    }

    public boolean canEnchantInput(ItemStack stack) {
        return enchantableItems.test(stack);
    }

    public int getImbuingLevelReq() {
        return imbuingLevelReq;
    }

    public Optional<XpRange> getXpOverrideProvider() {
        return xpOverride;
    }

    // Xp the player gets for one imbuing: the fixed amount, or the middle of the override range.
    public float getXp(Player player) {
        return xpOverride.map(range -> (range.getMinValue() + range.getMaxValue()) / 2f).orElse(xp);
    }

    @Override
    public boolean matches(RecipeInput recipeInput, Level level) {
        if (recipeInput.size() == 0 || !canEnchantInput(recipeInput.getItem(0)))
            return false;

        return InfusionRecipe.matchesIngredients(ingredients, recipeInput);
    }

    // The enchanted item is made by the chamber, not by this recipe.
    @Override
    public ItemStack assemble(RecipeInput recipeInput, HolderLookup.Provider registries) {
        return recipeInput.getItem(0).copy();
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        return true;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return AoARecipes.IMBUING.serializer().get();
    }

    @Override
    public RecipeType<?> getType() {
        return AoARecipes.IMBUING.type().get();
    }

    // A range of xp amounts.
    public record XpRange(float min, float max) {
        public float getMinValue() {
            return min;
        }

        public float getMaxValue() {
            return max;
        }
    }
}
