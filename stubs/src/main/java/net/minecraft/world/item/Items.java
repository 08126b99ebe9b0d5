// Stand-in for Minecraft: net.minecraft.world.item.Items, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;

/** The vanilla items the mod names, registered under minecraft: ids. */
public class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item ARROW = register("arrow", new ArrowItem(new Item.Properties()));
    public static final Item BOOK = register("book", new Item(new Item.Properties()));
    public static final Item ENCHANTED_BOOK = register("enchanted_book", new EnchantedBookItem(new Item.Properties().stacksTo(1)));
    public static final Item WRITABLE_BOOK = register("writable_book", new Item(new Item.Properties().stacksTo(1)));
    public static final Item BOW = register("bow", new BowItem(new Item.Properties().durability(384)));
    public static final Item IRON_SWORD = register("iron_sword", new SwordItem(Tiers.IRON, new Item.Properties().durability(250)));
    public static final Item DIAMOND_SWORD = register("diamond_sword", new SwordItem(Tiers.DIAMOND, new Item.Properties().durability(1561)));
    public static final Item SHIELD = register("shield", new ShieldItem(new Item.Properties().durability(336)));
    public static final Item FILLED_MAP = register("filled_map", new MapItem(new Item.Properties()));
    /**
     * Minecraft registers this as a LingeringPotionItem, a throwable potion; here it is a plain
     * PotionItem.
     */
    public static final Item LINGERING_POTION = register("lingering_potion", new PotionItem(new Item.Properties().stacksTo(1)));
    public static final Item NAME_TAG = register("name_tag", new NameTagItem(new Item.Properties()));
    public static final Item PLAYER_HEAD = register("player_head", new Item(new Item.Properties()));
    public static final Item TORCH = register("torch", new BlockItem(net.minecraft.world.level.block.Blocks.TORCH, new Item.Properties()));
    public static final Item SOUL_TORCH = register("soul_torch", new BlockItem(net.minecraft.world.level.block.Blocks.SOUL_TORCH, new Item.Properties()));
    public static final Item SADDLE = register("saddle", new Item(new Item.Properties().stacksTo(1)));
    public static final Item BONE = register("bone", new Item(new Item.Properties()));
    public static final Item BONE_MEAL = register("bone_meal", new BoneMealItem(new Item.Properties()));
    public static final Item IRON_AXE = register("iron_axe", new AxeItem(Tiers.IRON, new Item.Properties().durability(250)));
    public static final Item FISHING_ROD = register("fishing_rod", new FishingRodItem(new Item.Properties().durability(64)));
    public static final Item COD = register("cod", food(2, 0.1F));

    // What the mod's traders sell and take: the foods with the game's nutrition and saturation, the blocks as their block items,
    // the rest by id only.
    static {
        for (String id : java.util.List.of("diamond", "dragon_breath", "emerald", "firework_rocket", "gold_ingot", "ink_sac", "iron_ingot",
                "iron_nugget", "prismarine_crystals", "prismarine_shard", "spectral_arrow", "wheat"))
            register(id, new Item(new Item.Properties()));
        register("beetroot", food(1, 0.6F));
        register("carrot", food(3, 0.6F));
        // Minecraft's chorus fruit is always edible and teleports the eater through its own item
        // class; here it is a plain food.
        register("chorus_fruit", food(4, 0.3F));
        register("cooked_beef", food(8, 0.8F));
        register("cookie", food(2, 0.1F));
        register("melon_slice", food(2, 0.3F));
        // No poison effect chance, which Minecraft's poisonous potato has.
        register("poisonous_potato", food(2, 0.3F));
        register("potato", food(1, 0.3F));
        register("salmon", food(2, 0.1F));
        register("sand", new BlockItem(net.minecraft.world.level.block.Blocks.SAND, new Item.Properties()));
        register("oak_log", new BlockItem(net.minecraft.world.level.block.Blocks.OAK_LOG, new Item.Properties()));
        register("melon", new BlockItem(net.minecraft.world.level.block.Blocks.MELON, new Item.Properties()));
        register("tnt", new BlockItem(net.minecraft.world.level.block.Blocks.TNT, new Item.Properties()));
    }

    private static Item register(String id, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(id), item);
    }

    private static Item food(int nutrition, float saturationModifier) {
        return new Item(new Item.Properties().food(new FoodProperties.Builder().nutrition(nutrition).saturationModifier(saturationModifier).build()));
    }


    /** Vanilla tool materials, only as markers. */
    private enum Tiers implements Tier {
        /**
         * Only markers: no durability, speed, damage or repair ingredient as in Minecraft's Tiers,
         * so each tool sets its durability in its properties.
         */
        IRON, DIAMOND
    }
}
