// Stand-in for Minecraft: net.minecraft.world.item.MapItem, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

/** A filled map; its pixels are drawing, which the stand-in does not do. */
public class MapItem extends Item {
    public MapItem(Properties properties) {
        super(properties);
    }

    public static ItemStack create(Level level, int x, int z, byte scale, boolean trackingPosition, boolean unlimitedTracking) {
        // Ignores its arguments and sets no map id, unlike Minecraft, which creates map data for
        // it.
        return new ItemStack(Items.FILLED_MAP);
    }

    public static void renderBiomePreviewMap(ServerLevel level, ItemStack stack) {
    }
}
