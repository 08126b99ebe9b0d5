// Stand-in for Minecraft: net.minecraft.world.level.saveddata.maps.MapItemSavedData, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.saveddata.maps;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.component.MapDecorations;
import net.minecraft.world.item.ItemStack;

/**
 * Unlike Minecraft's class, this one does not extend SavedData and keeps no map state.
 */
public class MapItemSavedData {
    // Marks a spot on a map item, kept in the item's decorations under the id; map pictures are not drawn by the stand-in.
    public static void addTargetDecoration(ItemStack map, BlockPos pos, String id, Holder<MapDecorationType> type) {
        java.util.Map<String, MapDecorations.Entry> marks = new java.util.LinkedHashMap<>(map.getOrDefault(DataComponents.MAP_DECORATIONS, MapDecorations.EMPTY).decorations());
        marks.put(id, new MapDecorations.Entry(type, pos.getX(), pos.getZ(), 180.0F));
        map.set(DataComponents.MAP_DECORATIONS, new MapDecorations(java.util.Map.copyOf(marks)));
    }
}
