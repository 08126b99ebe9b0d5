// Stand-in for the host mod: net.tslat.aoa3.common.registration.AoARecipes, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.tslat.aoa3.content.recipe.ImbuingRecipe;
import net.tslat.aoa3.content.recipe.InfusionRecipe;

// Recipe kinds, aoa3:<constant name in lower case>: a recipe type and its serializer each.
public final class AoARecipes {
    public static final ResourceKey<Registry<RecipeType<?>>> RECIPE_TYPE_REGISTRY = ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("recipe_type"));
    private static final DeferredRegister<RecipeType<?>> TYPES = DeferredRegister.create(RECIPE_TYPE_REGISTRY, "aoa3");
    private static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(Registries.RECIPE_SERIALIZER, "aoa3");

    public static final RecipeEntry<InfusionRecipe> INFUSION = register("infusion");
    public static final RecipeEntry<ImbuingRecipe> IMBUING = register("imbuing");

    private AoARecipes() {
    }

    public static void init(IEventBus modBus) {
        TYPES.register(modBus);
        SERIALIZERS.register(modBus);
    }

    private static <R extends Recipe<?>> RecipeEntry<R> register(String id) {
        DeferredHolder<RecipeType<?>, RecipeType<R>> type = TYPES.register(id, () -> RecipeType.simple(ResourceLocation.fromNamespaceAndPath("aoa3", id)));
        DeferredHolder<RecipeSerializer<?>, RecipeSerializer<R>> serializer = SERIALIZERS.register(id, () -> new RecipeSerializer<R>() {});
        return new RecipeEntry<>(type, serializer);
    }

    public record RecipeEntry<R extends Recipe<?>>(DeferredHolder<RecipeType<?>, RecipeType<R>> type, DeferredHolder<RecipeSerializer<?>, RecipeSerializer<R>> serializer) {
    }
}
