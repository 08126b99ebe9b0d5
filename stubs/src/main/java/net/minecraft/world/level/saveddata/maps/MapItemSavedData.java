// Stand-in for Minecraft: net.minecraft.world.level.saveddata.maps.MapItemSavedData, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.saveddata.maps;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.item.ItemStack;

public class MapItemSavedData {
    // Marks a spot on a map item; map pictures are not drawn by the stand-in, so the mark is not kept.
    public static void addTargetDecoration(ItemStack map, BlockPos pos, String id, Holder<MapDecorationType> type) {
    }
}
