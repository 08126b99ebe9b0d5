// Stand-in for Minecraft: net.minecraft.world.level.Explosion, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level;

import org.jetbrains.annotations.Nullable;

import net.minecraft.world.entity.Entity;

// What an explosion was: its source, centre and radius (the stand-in computes no blast).
public class Explosion {
    private final Level level;
    @Nullable
    private final Entity source;
    private final double x;
    private final double y;
    private final double z;
    private final float radius;

    public Explosion(Level level, @Nullable Entity source, double x, double y, double z, float radius) {
        this.level = level;
        this.source = source;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
    }
}
