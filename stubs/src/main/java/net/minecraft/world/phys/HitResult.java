// Stand-in for Minecraft: net.minecraft.world.phys.HitResult, with only what com.minovel.aoaplus uses.
package net.minecraft.world.phys;

public abstract class HitResult {
    /**
     * There is no getLocation here, unlike Minecraft.
     */
    protected final Vec3 location;

    protected HitResult(Vec3 location) {
        this.location = location;
    }

    public abstract Type getType();

    public enum Type {
        MISS, BLOCK, ENTITY
    }
}
