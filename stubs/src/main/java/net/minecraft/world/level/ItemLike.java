// Stand-in for Minecraft: net.minecraft.world.level.ItemLike, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
    Item asItem();
}
