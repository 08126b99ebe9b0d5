// Stand-in for Minecraft: net.minecraft.world.item.Item, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

/** A kind of item; its properties become the default components of its stacks. */
public class Item implements ItemLike {
    private final DataComponentMap components;
    private final Rarity rarity;
    @Nullable private String descriptionId;

    public Item(Properties properties) {
        this.components = properties.buildComponents();
        this.rarity = properties.rarity;
    }

    @Override
    public Item asItem() {
        return this;
    }

    public DataComponentMap components() {
        return components;
    }

    public Rarity getRarity() {
        return rarity;
    }

    public ItemStack getDefaultInstance() {
        return new ItemStack(this);
    }

    public String getDescriptionId() {
        if (descriptionId == null) {
            ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
            descriptionId = id == null ? "item.unregistered" : "item." + id.getNamespace() + "." + id.getPath().replace('/', '.');
        }
        return descriptionId;
    }

    public Component getName(ItemStack stack) {
        return Component.translatable(getDescriptionId());
    }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        FoodProperties food = stack.get(DataComponents.FOOD);
        // Unlike Minecraft, food starts being eaten even when the player cannot eat (full hunger),
        // and the result is success, not consume.
        if (food != null) {
            player.startUsingItem(hand);
            return InteractionResultHolder.success(stack);
        }
        return InteractionResultHolder.pass(stack);
    }

    public InteractionResult useOn(UseOnContext context) {
        return InteractionResult.PASS;
    }

    /** When use time runs out: food is eaten (one taken from the stack). */
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity user) {
        // Minecraft's eating also adds nutrition and saturation and applies food effects; here one
        // item is only taken out, and none in creative.
        if (stack.has(DataComponents.FOOD)) stack.consume(1, user);
        return stack;
    }

    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /** Eating takes 32 ticks; other items are not held in use. */
    public int getUseDuration(ItemStack stack, LivingEntity user) {
        // A fixed 32 ticks for every food, where Minecraft uses the food's own eat time (dried
        // kelp takes 16).
        return stack.has(DataComponents.FOOD) ? 32 : 0;
    }

    public UseAnim getUseAnimation(ItemStack stack) {
        return stack.has(DataComponents.FOOD) ? UseAnim.EAT : UseAnim.NONE;
    }

    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
    }

    @Override
    public String toString() {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
        return id == null ? getClass().getSimpleName() : id.toString();
    }

    public static class Properties {
        private final DataComponentMap components = new DataComponentMap();
        private Rarity rarity = Rarity.COMMON;

        public Properties stacksTo(int max) {
            return component(DataComponents.MAX_STACK_SIZE, max);
        }

        /** A damageable item stacks to one. */
        public Properties durability(int maxDamage) {
            component(DataComponents.MAX_DAMAGE, maxDamage);
            component(DataComponents.MAX_STACK_SIZE, 1);
            return component(DataComponents.DAMAGE, 0);
        }

        public Properties rarity(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        public Properties food(FoodProperties food) {
            return component(DataComponents.FOOD, food);
        }

        public <T> Properties component(DataComponentType<T> type, T value) {
            components.set(type, value);
            return this;
        }

        DataComponentMap buildComponents() {
            DataComponentMap built = new DataComponentMap(components);
            // Only the stack size default is filled in; Minecraft's common item defaults also hold
            // rarity, empty enchantments, lore, repair cost and attribute modifiers.
            if (!built.has(DataComponents.MAX_STACK_SIZE)) built.set(DataComponents.MAX_STACK_SIZE, 64);
            return built;
        }
    }

    /** What a tooltip is built for (the registries and tick rate in the game). */
    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {
        };
    }
}
