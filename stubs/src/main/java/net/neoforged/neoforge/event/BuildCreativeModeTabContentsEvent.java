// Stand-in for NeoForge: net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;

/** Filling a creative tab: its own items (parent entries) come first, then what listeners accept. */
public class BuildCreativeModeTabContentsEvent extends Event {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final Collection<ItemStack> parentEntries;
    /**
     * Starts empty and holds only accepted stacks, whereas NeoForge's entry map also holds the
     * tab's own items and each entry's visibility.
     */
    private final List<ItemStack> entries = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, Collection<ItemStack> parentEntries) {
        this.tabKey = tabKey;
        this.parentEntries = parentEntries;
    }

    public ResourceKey<CreativeModeTab> getTabKey() {
        return tabKey;
    }

    public Collection<ItemStack> getParentEntries() {
        return parentEntries;
    }

    public void accept(ItemStack stack) {
        entries.add(stack);
    }

    public void accept(ItemLike item) {
        accept(new ItemStack(item));
    }

    /** What the listeners added, in order. */
    public List<ItemStack> getEntries() {
        return entries;
    }
}
