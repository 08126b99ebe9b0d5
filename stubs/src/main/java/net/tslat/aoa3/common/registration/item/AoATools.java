// Stand-in for the host mod: net.tslat.aoa3.common.registration.item.AoATools, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration.item;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

// Tools, aoa3:<constant name in lower case>, listed in the Tools tab (the tools' own digging is not rebuilt).
public final class AoATools {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("aoa3");

    public static final DeferredItem<Item> ATTUNING_BOWL = tool("attuning_bowl", () -> new AttuningBowl(new Item.Properties().stacksTo(1)));
    public static final DeferredItem<Item> OCCULT_AXE = tool("occult_axe", () -> new Item(new Item.Properties().stacksTo(1)));
    public static final DeferredItem<Item> OCCULT_PICKAXE = tool("occult_pickaxe", () -> new Item(new Item.Properties().stacksTo(1)));
    public static final DeferredItem<Item> OCCULT_SHOVEL = tool("occult_shovel", () -> new Item(new Item.Properties().stacksTo(1)));

    // Tools that traders sell, named by id only.
    static {
        for (String material : List.of("energistic", "soulstone"))
            for (String kind : List.of("axe", "pickaxe", "shovel"))
                tool(material + "_" + kind, () -> new Item(new Item.Properties().durability(1500)));
    }

        private AoATools() {
    }

    private static DeferredItem<Item> tool(String id, Supplier<Item> item) {
        DeferredItem<Item> holder = ITEMS.register(id, item);
        AoACreativeModeTabs.addToTab(AoACreativeModeTabs.TOOLS.getKey(), () -> new ItemStack(holder.get()));
        return holder;
    }

    // Held in use (like a bow being drawn) for as long as the player keeps using it.
    private static class AttuningBowl extends Item {
        AttuningBowl(Item.Properties properties) {
            super(properties);
        }

        @Override
        public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
            player.startUsingItem(hand);
            return InteractionResultHolder.consume(player.getItemInHand(hand));
        }

        @Override
        public int getUseDuration(ItemStack stack, LivingEntity entity) {
            return 72000;
        }
    }
}
