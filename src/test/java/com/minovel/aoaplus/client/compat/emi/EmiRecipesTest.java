/*
 * Checks that the EMI plugin turns infusion and imbuing recipes held by a RecipeManager into EMI
 * categories, workstations and recipe entries. The manager is filled with two imbuing recipes and
 * one infusion recipe, and the plugin registers against an EmiRegistry built on that manager. The
 * test then reads back the category order, the station item of each category, and for each recipe
 * its inputs, outputs, catalysts and the number of slot widgets it lays out.
 */
package com.minovel.aoaplus.client.compat.emi;

import static org.junit.jupiter.api.Assertions.*;

import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.BasicEmiRecipe;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.SlotWidget;
import dev.emi.emi.api.widget.WidgetHolder;

import it.unimi.dsi.fastutil.objects.ObjectIntPair;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.enchantment.Enchantments;
import net.tslat.aoa3.common.registration.block.AoABlocks;
import net.tslat.aoa3.content.recipe.ImbuingRecipe;
import net.tslat.aoa3.content.recipe.InfusionRecipe;

import org.junit.jupiter.api.Test;

import standin.Host;

class EmiRecipesTest {
    private final Host host = Host.get();
    /**
     * The first argument of NonNullList.of is the default value, not an element, so this list
     * holds exactly two ingredients, book and arrow; that is why the infusion recipe below reports
     * three inputs.
     */
    private final NonNullList<Ingredient> two = NonNullList.of(Ingredient.EMPTY, Ingredient.of(Items.BOOK), Ingredient.of(Items.ARROW));

    /**
     * Builds a Looting II imbuing recipe under the aoa3 namespace with the given path; the
     * enchantable ingredient is what later shows up as the EMI catalyst, and passing
     * Ingredient.EMPTY yields a recipe whose catalyst list is empty.
     */
    private RecipeHolder<ImbuingRecipe> imbuing(String path, Ingredient enchantable) {
        var looting = BuiltInRegistries.getOrCreate(Registries.ENCHANTMENT).getHolderOrThrow(Enchantments.LOOTING);
        return new RecipeHolder<>(ResourceLocation.fromNamespaceAndPath("aoa3", path),
                new ImbuingRecipe(two, ObjectIntPair.of(looting, 2), enchantable, 5, 10f, Optional.empty()));
    }

    /**
     * Lets the recipe add its widgets to a fresh holder and counts only the SlotWidget instances,
     * so text, arrows or other widget kinds never change the result.
     */
    private static int slots(BasicEmiRecipe recipe) {
        WidgetHolder widgets = new WidgetHolder();
        recipe.addWidgets(widgets);
        return (int) widgets.getWidgets().stream().filter(w -> w instanceof SlotWidget).count();
    }

    @Test
    void infusionAndImbuingRecipesAreListedWithTheirStations() {
        RecipeManager recipes = new RecipeManager();
        ItemStack output = new ItemStack(Items.DIAMOND_SWORD);
        // The manager order here is imbuing, infusion, imbuing, yet the registry lists the
        // infusion recipe at index 0, so the plugin is expected to group recipes by category
        // rather than keep the manager's order.
        recipes.replaceRecipes(List.of(imbuing("imbuing/looting", Ingredient.of(Items.DIAMOND_SWORD)),
                new RecipeHolder<>(ResourceLocation.fromNamespaceAndPath("aoa3", "infusion/sword"), new InfusionRecipe(Ingredient.of(Items.IRON_SWORD), two, output)),
                imbuing("imbuing/nothing", Ingredient.EMPTY)));
        EmiRegistry registry = new EmiRegistry(recipes);
        new AoAPlusEmiPlugin().register(registry);

        var categories = registry.getCategories();
        // The category order matters, because the station checks below read category 0 as infusion
        // and category 1 as imbuing.
        assertEquals(List.of("aoaplus:infusion", "aoaplus:imbuing"), categories.stream().map(c -> c.getId().toString()).toList());
        assertSame(AoABlocks.INFUSION_TABLE.get().asItem(), registry.getWorkstations(categories.get(0)).get(0).getItemStack().getItem());
        assertSame(AoABlocks.IMBUING_CHAMBER.get().asItem(), registry.getWorkstations(categories.get(1)).get(0).getItemStack().getItem());

        BasicEmiRecipe infusion = registry.getRecipes().get(0);
        assertEquals("aoa3:infusion/sword", infusion.getId().toString());
        assertEquals(3, infusion.getInputs().size()); // the base, then both ingredients
        assertSame(output, infusion.getOutputs().get(0).getItemStack());
        // 1 base slot + 9 grid slots + 1 result slot = 11, even though only two grid ingredients
        // are filled.
        assertEquals(11, slots(infusion)); // base, a 3 x 3 grid, result

        BasicEmiRecipe looting = registry.getRecipes().get(1);
        assertEquals(Items.ENCHANTED_BOOK, looting.getOutputs().get(0).getItemStack().getItem());
        assertEquals(Items.DIAMOND_SWORD, ((EmiStack) looting.getCatalysts().get(0)).getItemStack().getItem());
        // 6 + 1 + 1 = 8, so empty ingredient slots are still laid out.
        assertEquals(8, slots(looting)); // six ingredient slots, the target, the book
        assertTrue(registry.getRecipes().get(2).getCatalysts().isEmpty()); // nothing it can enchant
    }
}
