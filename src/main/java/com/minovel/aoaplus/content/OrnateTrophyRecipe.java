/*
 * Crafting recipe that turns a full 3x3 grid of original gold trophies, all of the same entity id,
 * into one ornate trophy. matches checks every slot's item, trophy data, original flag and entity
 * id. assemble then clones the first gold trophy it finds, which is valid because matches has
 * already proved that all nine agree. The serializer is held in a DeferredRegister that init
 * attaches to the mod bus, and getSerializer only resolves after that.
 */
package com.minovel.aoaplus.content;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.tslat.aoa3.common.registration.block.AoABlocks;
import net.tslat.aoa3.common.registration.item.AoADataComponents;
import net.tslat.aoa3.content.block.functional.misc.TrophyBlock;

/** Nine original gold trophies of the same entity type in a 3x3 grid → one
 *  Ornate Trophy of that entity, cloned from one of the source trophies. */
public class OrnateTrophyRecipe extends CustomRecipe {

    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(Registries.RECIPE_SERIALIZER, "aoaplus");

    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<OrnateTrophyRecipe>> SERIALIZER =
            SERIALIZERS.register("ornate_trophy", () -> new SimpleCraftingRecipeSerializer<>(OrnateTrophyRecipe::new));

    public OrnateTrophyRecipe(CraftingBookCategory category) {
        super(category);
    }

    @Override
    public boolean matches(CraftingInput input, Level level) {
        // Nine non-empty ingredients in a grid of at most 3x3 means every slot is filled, so the
        // loop below sees all nine trophies.
        if (input.ingredientCount() != 9) return false;

        String entity = null;
        for (ItemStack stack : input.items()) {
            if (stack.getItem() != AoABlocks.GOLD_TROPHY.get().asItem()) return false;

            TrophyBlock.TrophyData data = stack.get(AoADataComponents.TROPHY_DATA);

            // A trophy without trophy data, or one not flagged original, rejects the whole grid.
            if (data == null || !data.isOriginalTrophy())
                return false;

            String id = data.entityData().getString("id");

            if (id.isEmpty())
                return false;

            // The first trophy fixes the entity id, and every later one must match it exactly. For
            // example, eight zombie trophies and one skeleton trophy fail.
            if (entity == null)
                entity = id;
            else if (!entity.equals(id))
                return false;
        }

        return true;
    }

    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        for (int i = 0; i < input.size(); i++) {
            if (input.getItem(i).getItem() == AoABlocks.GOLD_TROPHY.get().asItem())
                return TrophyBlock.cloneTrophy(input.getItem(i), AoABlocks.ORNATE_TROPHY.get());
        }

        // Only reached if no slot holds a gold trophy, which matches excludes.
        return ItemStack.EMPTY;
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // A smaller grid can never hold the nine trophies required.
        return width >= 3 && height >= 3;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return SERIALIZER.get();
    }

    public static void init(IEventBus modBus) {
        SERIALIZERS.register(modBus);
    }
}
