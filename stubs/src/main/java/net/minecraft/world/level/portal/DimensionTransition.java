// Stand-in for Minecraft: net.minecraft.world.level.portal.DimensionTransition, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.portal;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

// Where an entity going through a portal arrives, and what happens once it is there.
public record DimensionTransition(ServerLevel newLevel, Vec3 pos, Vec3 speed, float yRot, float xRot,
                                  PostDimensionTransition postDimensionTransition) {
    // Portal sounds and chunk tickets concern clients and chunk loading, which the stand-in does not have.
    public static final PostDimensionTransition PLAY_PORTAL_SOUND = entity -> {
    };
    public static final PostDimensionTransition PLACE_PORTAL_TICKET = entity -> {
    };

    // To the world spawn of the level: the surface at x 0, z 0.
    public DimensionTransition(ServerLevel newLevel, Entity entity, PostDimensionTransition post) {
        this(newLevel, spawn(newLevel), Vec3.ZERO, entity.getYRot(), entity.getXRot(), post);
    }

    /**
     * Uses the surface at x 0, z 0, not the level's shared spawn position that Minecraft's
     * constructor takes.
     */
    private static Vec3 spawn(ServerLevel level) {
        BlockPos p = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, BlockPos.ZERO);
        return new Vec3(p.getX() + 0.5, p.getY(), p.getZ() + 0.5);
    }

    public interface PostDimensionTransition {
        void onTransition(Entity entity);

        default PostDimensionTransition then(PostDimensionTransition next) {
            return entity -> {
                onTransition(entity);
                next.onTransition(entity);
            };
        }
    }
}
