// Stand-in for the host mod: net.tslat.aoa3.content.block.functional.portal.PortalBlock, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.block.functional.portal;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Portal;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.Vec3;
import net.tslat.aoa3.content.world.teleporter.AoAPortal;

// The portal into one dimension: a player standing in it is sent there; from inside that dimension it leads back
// to the overworld.
public class PortalBlock extends Block implements Portal, AoAPortal {
    private final ResourceKey<Level> dimension;
    private final int colour;

    public PortalBlock(Properties properties, ResourceKey<Level> dimension, int colour) {
        super(properties);
        this.dimension = dimension;
        this.colour = colour;
    }

    public ResourceKey<Level> getDimension() {
        return dimension;
    }

    public int getColour() {
        return colour;
    }

    @Override
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
        if (entity instanceof Player && entity.canUsePortal(false))
            entity.setAsInsidePortal(this, pos);
    }

    @Nullable
    @Override
    public DimensionTransition getPortalDestination(ServerLevel level, Entity entity, BlockPos pos) {
        ResourceKey<Level> targetKey = level.dimension().equals(dimension) ? Level.OVERWORLD : dimension;
        ServerLevel target = level.getServer().getLevel(targetKey);
        if (target == null)
            return null;

        return getTransitionForPortalLink(target, entity, findSuitablePortalLocation(target, entity, pos));
    }

    protected DimensionTransition getTransitionForPortalLink(ServerLevel target, Entity entity, BlockPos safePos) {
        return new DimensionTransition(target, new Vec3(safePos.getX() + 0.5, safePos.getY(), safePos.getZ() + 0.5), Vec3.ZERO, entity.getYRot(), entity.getXRot(),
                DimensionTransition.PLAY_PORTAL_SOUND.then(DimensionTransition.PLACE_PORTAL_TICKET));
    }
}
