// Stand-in for Minecraft: net.minecraft.world.entity.EntityDimensions, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;

/** Box width and height, and the eye height (85% of the height unless set). */
public record EntityDimensions(float width, float height, float eyeHeight, boolean fixed) {

    /**
     * Unlike the game's version, which also builds default entity attachments from the width and
     * height, this stub stores none.
     */
    public static EntityDimensions scalable(float width, float height) {
        return new EntityDimensions(width, height, height * 0.85F, false);
    }

    public EntityDimensions scale(float factor) {
        return scale(factor, factor);
    }

    public EntityDimensions scale(float widthFactor, float heightFactor) {
        if (fixed || (widthFactor == 1.0F && heightFactor == 1.0F)) return this;
        return new EntityDimensions(width * widthFactor, height * heightFactor, eyeHeight * heightFactor, false);
    }

    public EntityDimensions withEyeHeight(float eyeHeight) {
        return new EntityDimensions(width, height, eyeHeight, fixed);
    }

    /** The box with its bottom centre at the position. */
    public AABB makeBoundingBox(double x, double y, double z) {
        float half = width / 2.0F;
        return new AABB(x - half, y, z - half, x + half, y + height, z + half);
    }
}
