// Stand-in for Minecraft: net.minecraft.world.item.component.MapDecorations, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.component;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.level.saveddata.maps.MapDecorationType;

// The marks a map item carries, keyed by their id.
public record MapDecorations(Map<String, Entry> decorations) {
    public static final MapDecorations EMPTY = new MapDecorations(Map.of());

    public record Entry(Holder<MapDecorationType> type, double x, double z, float rotation) {
    }
}
