// Stand-in for Minecraft: net.minecraft.world.entity.player.Inventory, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

/** 36 main slots (0-8 the hotbar), then 4 armour slots (feet to head), then the off hand. */
public class Inventory {
    public static final int INVENTORY_SIZE = 36;

    public final Player player;
    public int selected;
    private final ItemStack[] items = new ItemStack[INVENTORY_SIZE + 4 + 1];

    public Inventory(Player player) {
        this.player = player;
        Arrays.fill(items, ItemStack.EMPTY);
    }

    public int getContainerSize() {
        return items.length;
    }

    public ItemStack getItem(int slot) {
        return slot >= 0 && slot < items.length ? items[slot] : ItemStack.EMPTY;
    }

    public void setItem(int slot, ItemStack stack) {
        items[slot] = stack == null ? ItemStack.EMPTY : stack;
    }

    /**
     * Indexes the array directly even when selected is outside the hotbar, whereas Minecraft gives
     * an empty stack then.
     */
    public ItemStack getSelected() {
        return items[selected];
    }

    public boolean contains(ItemStack stack) {
        for (ItemStack s : items) {
            if (!s.isEmpty() && ItemStack.isSameItemSameComponents(s, stack)) return true;
        }
        return false;
    }

    /** Merges into matching stacks, then fills empty main slots; true when all of it fitted (the stack is then empty). */
    public boolean add(ItemStack stack) {
        if (stack.isEmpty()) return false;
        // Merges only into main slots in slot order, whereas Minecraft first tops up the stack in
        // the selected hand, then the off hand.
        for (int i = 0; i < INVENTORY_SIZE && !stack.isEmpty(); i++) {
            ItemStack s = items[i];
            if (!s.isEmpty() && ItemStack.isSameItemSameComponents(s, stack) && s.getCount() < s.getMaxStackSize()) {
                int move = Math.min(stack.getCount(), s.getMaxStackSize() - s.getCount());
                s.grow(move);
                stack.shrink(move);
            }
        }
        for (int i = 0; i < INVENTORY_SIZE && !stack.isEmpty(); i++) {
            if (items[i].isEmpty()) {
                int move = Math.min(stack.getCount(), stack.getMaxStackSize());
                items[i] = stack.copyWithCount(move);
                stack.shrink(move);
            }
        }
        return stack.isEmpty();
    }
}
