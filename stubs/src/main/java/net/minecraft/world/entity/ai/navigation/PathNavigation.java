// Stand-in for Minecraft: net.minecraft.world.entity.ai.navigation.PathNavigation, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/** Path-finding is not rebuilt in the stand-in: the navigation only knows its mob and level. */
public class PathNavigation {
    protected final Mob mob;
    protected final Level level;

    public PathNavigation(Mob mob, Level level) {
        this.mob = mob;
        this.level = level;
    }

    public void stop() {
    }

    public boolean isDone() {
        return true;
    }
}
