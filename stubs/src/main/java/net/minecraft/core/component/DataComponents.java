// Stand-in for Minecraft: net.minecraft.core.component.DataComponents, with only what com.minovel.aoaplus uses.
package net.minecraft.core.component;

import net.minecraft.network.chat.Component;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.MapDecorations;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.item.component.ResolvableProfile;

public class DataComponents {
    /**
     * These types are plain objects named by a string and enter no registry, whereas Minecraft
     * registers each one in BuiltInRegistries.DATA_COMPONENT_TYPE together with its codecs.
     */
    public static final DataComponentType<CustomData> CUSTOM_DATA = new DataComponentType<>("minecraft:custom_data");
    public static final DataComponentType<Integer> MAX_STACK_SIZE = new DataComponentType<>("minecraft:max_stack_size");
    public static final DataComponentType<Integer> MAX_DAMAGE = new DataComponentType<>("minecraft:max_damage");
    public static final DataComponentType<Integer> DAMAGE = new DataComponentType<>("minecraft:damage");
    public static final DataComponentType<Component> CUSTOM_NAME = new DataComponentType<>("minecraft:custom_name");
    public static final DataComponentType<Component> ITEM_NAME = new DataComponentType<>("minecraft:item_name");
    public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = new DataComponentType<>("minecraft:enchantments");
    public static final DataComponentType<ItemEnchantments> STORED_ENCHANTMENTS = new DataComponentType<>("minecraft:stored_enchantments");
    public static final DataComponentType<FoodProperties> FOOD = new DataComponentType<>("minecraft:food");
    public static final DataComponentType<PotionContents> POTION_CONTENTS = new DataComponentType<>("minecraft:potion_contents");
    public static final DataComponentType<ResolvableProfile> PROFILE = new DataComponentType<>("minecraft:profile");
    public static final DataComponentType<MapDecorations> MAP_DECORATIONS = new DataComponentType<>("minecraft:map_decorations");
}
