// Stand-in for the host mod: net.tslat.aoa3.util.WorldUtil, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.util;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class WorldUtil {
    public static boolean isWorld(Level level, ResourceKey<Level> dimension) {
        return level.dimension().equals(dimension);
    }
}
