// Stand-in for Minecraft: net.minecraft.world.item.ItemStack, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

/**
 * An item, a count and the components set on this stack over the item's defaults (a null value in
 * the patch hides a default).
 */
public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null, 0);

    /** Count, then the item id (the components are not sent). */
    public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = new StreamCodec<>() {
        @Override
        public ItemStack decode(RegistryFriendlyByteBuf buf) {
            // The count is a fixed four-byte int, where Minecraft writes it as a VarInt, so these
            // bytes do not match the game's packets.
            int count = buf.readInt();
            if (count <= 0) return EMPTY;
            return new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.STREAM_CODEC.decode(buf)), count);
        }

        @Override
        public void encode(RegistryFriendlyByteBuf buf, ItemStack stack) {
            buf.writeInt(stack.getCount());
            if (!stack.isEmpty()) ResourceLocation.STREAM_CODEC.encode(buf, BuiltInRegistries.ITEM.getKey(stack.getItem()));
        }
    };

    // Marks a default component removed from this stack.
    private static final Object REMOVED = new Object();

    @Nullable private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> patch;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this(item == null ? null : item.asItem(), count, new HashMap<>());
    }

    private ItemStack(@Nullable Item item, int count, Map<DataComponentType<?>, Object> patch) {
        this.item = item;
        this.count = count;
        this.patch = patch;
    }

    public Item getItem() {
        return isEmpty() ? Items.AIR : item;
    }

    public boolean isEmpty() {
        return this == EMPTY || item == null || item == Items.AIR || count <= 0;
    }

    public boolean is(Item other) {
        return getItem() == other;
    }

    public boolean is(TagKey<Item> tag) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(getItem());
        return id != null && BuiltInRegistries.ITEM.isInTag(tag, id);
    }

    // ---- count ----

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void grow(int amount) {
        setCount(count + amount);
    }

    public void shrink(int amount) {
        grow(-amount);
    }

    /** Takes the amount out, except from players in creative mode. */
    public void consume(int amount, @Nullable LivingEntity user) {
        if (!(user instanceof Player player && player.getAbilities().instabuild)) shrink(amount);
    }

    public ItemStack split(int amount) {
        int n = Math.min(amount, getCount());
        ItemStack taken = copyWithCount(n);
        shrink(n);
        return taken;
    }

    public int getMaxStackSize() {
        Integer max = get(DataComponents.MAX_STACK_SIZE);
        return max == null ? 1 : max;
    }

    public boolean isStackable() {
        // Any damageable item is unstackable here; Minecraft still counts an undamaged one as
        // stackable when its max stack size is above one.
        return getMaxStackSize() > 1 && !isDamageableItem();
    }

    // ---- components ----

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T get(DataComponentType<? extends T> type) {
        return (T) rawGet(type);
    }

    @Nullable
    private Object rawGet(DataComponentType<?> type) {
        if (patch.containsKey(type)) {
            Object v = patch.get(type);
            return v == REMOVED ? null : v;
        }
        return item == null ? null : item.components().get(type);
    }

    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) {
        T value = get(type);
        return value != null ? value : fallback;
    }

    public boolean has(DataComponentType<?> type) {
        return get(type) != null;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T set(DataComponentType<? super T> type, @Nullable T value) {
        T old = (T) rawGet(type);
        patch.put(type, value == null ? REMOVED : value);
        return old;
    }

    @Nullable
    public <T> T remove(DataComponentType<? extends T> type) {
        T old = get(type);
        patch.put(type, REMOVED);
        return old;
    }

    // ---- damage ----

    public boolean isDamageableItem() {
        // No unbreakable check, while Minecraft treats an item with the unbreakable component as
        // not damageable.
        return has(DataComponents.MAX_DAMAGE) && has(DataComponents.DAMAGE);
    }

    /** Adds the enchantment at this level (or sets its level). */
    public void enchant(Holder<Enchantment> enchantment, int level) {
        set(DataComponents.ENCHANTMENTS, getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).with(enchantment, level));
    }

    // ---- names and use ----

    public Component getHoverName() {
        Component custom = get(DataComponents.CUSTOM_NAME);
        if (custom != null) return custom;
        Component itemName = get(DataComponents.ITEM_NAME);
        return itemName != null ? itemName : getItem().getName(this);
    }

    // The tooltip: the name, the item's own lines, then what ItemTooltipEvent's listeners change.
    public java.util.List<Component> getTooltipLines(Item.TooltipContext context, @Nullable Player player, TooltipFlag flag) {
        // Unlike Minecraft, no rarity colour, enchantment lines, lore, attribute modifiers or
        // advanced-mode id and durability are added; the flag only reaches appendHoverText.
        java.util.List<Component> lines = new java.util.ArrayList<>();
        lines.add(getHoverName());
        getItem().appendHoverText(this, context, lines, flag);
        net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.player.ItemTooltipEvent(this, player, lines));
        return lines;
    }

    public int getUseDuration(LivingEntity user) {
        return getItem().getUseDuration(this, user);
    }

    public UseAnim getUseAnimation() {
        return getItem().getUseAnimation(this);
    }

    public ItemStack finishUsingItem(Level level, LivingEntity user) {
        return getItem().finishUsingItem(this, level, user);
    }

    public InteractionResult interactLivingEntity(Player player, LivingEntity target, InteractionHand hand) {
        return getItem().interactLivingEntity(this, player, target, hand);
    }

    // ---- copies and comparison ----

    public ItemStack copy() {
        return isEmpty() ? EMPTY : new ItemStack(item, count, new HashMap<>(patch));
    }

    public ItemStack copyWithCount(int count) {
        if (isEmpty()) return EMPTY;
        ItemStack copy = copy();
        copy.setCount(count);
        return copy;
    }

    public static boolean isSameItem(ItemStack a, ItemStack b) {
        return a.is(b.getItem());
    }

    /** Same item, and the same value for every component either one has. */
    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        if (!isSameItem(a, b)) return false;
        if (a.isEmpty() && b.isEmpty()) return true;
        Set<DataComponentType<?>> keys = new HashSet<>(a.patch.keySet());
        keys.addAll(b.patch.keySet());
        for (DataComponentType<?> type : keys) {
            if (!Objects.equals(a.get(type), b.get(type))) return false;
        }
        return true;
    }

    public static boolean matches(ItemStack a, ItemStack b) {
        return a.getCount() == b.getCount() && isSameItemSameComponents(a, b);
    }

    @Override
    public String toString() {
        return getCount() + " " + getItem();
    }
}
