// Stand-in for Minecraft: net.minecraft.world.entity.SpawnPlacementTypes, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity;

import net.minecraft.tags.FluidTags;

/**
 * Type is ignored; Minecraft's IN_WATER and ON_GROUND reject a null type and spots past the world
 * border.
 */
public class SpawnPlacementTypes {
    public static final SpawnPlacementType NO_RESTRICTIONS = (level, pos, type) -> true;
    /** Water at the position and non-colliding block above. */
    public static final SpawnPlacementType IN_WATER = (level, pos, type) ->
            level.getFluidState(pos).is(FluidTags.WATER)
                    && level.getBlockState(pos.above()).getCollisionShape(level, pos.above()).isEmpty();
    /** A colliding block below, and room for the body at the position and above. */
    public static final SpawnPlacementType ON_GROUND = (level, pos, type) ->
            !level.getBlockState(pos.below()).getCollisionShape(level, pos.below()).isEmpty()
                    && level.getBlockState(pos).getCollisionShape(level, pos).isEmpty()
                    && level.getBlockState(pos.above()).getCollisionShape(level, pos.above()).isEmpty()
                    && level.getFluidState(pos).isEmpty();
}
