// Stand-in for Minecraft: net.minecraft.world.item.crafting.ShapelessRecipe, read by the stand-in's crafting from
// recipe JSON of type minecraft:crafting_shapeless (item ingredients only).
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A recipe whose ingredients may lie anywhere in the grid, each taken by one stack. */
public class ShapelessRecipe implements CraftingRecipe {
    public static final RecipeSerializer<ShapelessRecipe> SERIALIZER = new RecipeSerializer<>() {
    };

    private final CraftingBookCategory category;
    private final ItemStack result;
    private final List<Ingredient> ingredients;

    public ShapelessRecipe(CraftingBookCategory category, ItemStack result, List<Ingredient> ingredients) {
        this.category = category;
        this.result = result;
        this.ingredients = ingredients;
    }

    /** {"ingredients": [{"item": id}, ...], "result": {"id": id, "count": n}} */
    public static ShapelessRecipe fromJson(JsonObject json, CraftingBookCategory category) {
        List<Ingredient> ingredients = new ArrayList<>();
        for (JsonElement e : json.getAsJsonArray("ingredients"))
            ingredients.add(Ingredient.of(BuiltInRegistries.ITEM.get(ResourceLocation.parse(e.getAsJsonObject().get("item").getAsString()))));
        JsonObject out = json.getAsJsonObject("result");
        ItemStack result = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(out.get("id").getAsString())), out.has("count") ? out.get("count").getAsInt() : 1);
        return new ShapelessRecipe(category, result, ingredients);
    }

    @Override
    public boolean matches(CraftingInput input, Level level) {
        if (input.ingredientCount() != ingredients.size()) return false;
        List<ItemStack> left = new ArrayList<>();
        for (ItemStack s : input.items()) if (!s.isEmpty()) left.add(s);
        // Each ingredient takes the first remaining stack it accepts. Minecraft instead searches
        // for a full pairing of stacks to ingredients, so here ingredients that accept overlapping
        // items can fail where Minecraft matches.
        for (Ingredient i : ingredients) {
            int at = -1;
            for (int k = 0; k < left.size() && at < 0; k++) if (i.test(left.get(k))) at = k;
            if (at < 0) return false;
            left.remove(at);
        }
        return true;
    }

    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        return result.copy();
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        return width * height >= ingredients.size();
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return SERIALIZER;
    }

    @Override
    public CraftingBookCategory category() {
        return category;
    }
}
