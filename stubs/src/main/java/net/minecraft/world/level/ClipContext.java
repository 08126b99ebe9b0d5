// Stand-in for Minecraft: net.minecraft.world.level.ClipContext, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
    private final Vec3 from;
    private final Vec3 to;
    private final Block block;
    private final Fluid fluid;

    /**
     * The entity is ignored; Minecraft builds a collision context from it for shape lookups.
     */
    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
        this.from = from;
        this.to = to;
        this.block = block;
        this.fluid = fluid;
    }

    public Vec3 getFrom() {
        return from;
    }

    public Vec3 getTo() {
        return to;
    }

    public Block getBlock() {
        return block;
    }

    public Fluid getFluid() {
        return fluid;
    }

    // Which block shape stops the ray.
    public enum Block {
        COLLIDER, OUTLINE
    }

    public enum Fluid {
        NONE, ANY
    }
}
