// Stand-in for Minecraft: net.minecraft.world.level.saveddata.maps.MapDecorationTypes, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.saveddata.maps;

import net.minecraft.core.Holder;

public class MapDecorationTypes {
    /**
     * A direct holder here, not registered as Minecraft's is.
     */
    public static final Holder<MapDecorationType> RED_X = Holder.direct(new MapDecorationType("red_x"));
}
