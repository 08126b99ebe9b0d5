// Stand-in for Minecraft: net.minecraft.world.item.ArmorMaterial, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.crafting.Ingredient;

public record ArmorMaterial(Map<ArmorItem.Type, Integer> defense, int enchantmentValue, SoundEvent equipSound,
        Supplier<Ingredient> repairIngredient, List<Layer> layers, float toughness, float knockbackResistance) {

    /**
     * Keeps only the asset name; Minecraft's layer also has a suffix and a dyeable flag.
     */
    public record Layer(ResourceLocation assetName) {
    }
}
