// Stand-in for Minecraft: net.minecraft.world.item.Items, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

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
    public static final Item COD = register("cod", new Item(new Item.Properties()));

    // What the mod's traders sell and take, named by id only.
    static {
        for (String id : java.util.List.of("beetroot", "carrot", "chorus_fruit", "cooked_beef", "cookie", "diamond", "dragon_breath", "emerald",
                "firework_rocket", "gold_ingot", "ink_sac", "iron_ingot", "iron_nugget", "melon", "melon_slice", "poisonous_potato", "potato",
                "prismarine_crystals", "prismarine_shard", "salmon", "spectral_arrow", "tnt", "wheat"))
            register(id, new Item(new Item.Properties()));
        register("sand", new BlockItem(net.minecraft.world.level.block.Blocks.SAND, new Item.Properties()));
    }

    private static Item register(String id, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(id), item);
    }


    /** Vanilla tool materials, only as markers. */
    private enum Tiers implements Tier {
        IRON, DIAMOND
    }
}
