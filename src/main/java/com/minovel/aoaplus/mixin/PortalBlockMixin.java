package com.minovel.aoaplus.mixin;

import com.minovel.aoaplus.AoAPlus;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.tslat.aoa3.content.block.functional.portal.PortalBlock;
import net.tslat.aoa3.content.world.teleporter.AoAPortal;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Replaces the portal's entityInside so that any entity allowed to use portals is marked as
 * inside this portal, and adjusts arrival positions in AoA dimensions without a ceiling:
 * arrivals are moved up to the surface, except in the Mysterium, where a cave pocket is
 * searched for instead.
 */
@Mixin(value = PortalBlock.class, remap = false)
public abstract class PortalBlockMixin implements AoAPortal {

    /**
     * The cave pocket search goes down to floors at y 11, which makes 12 its lowest arrival as
     * well.
     */
    private static final int CAVE_MIN_Y = 12;   // lowest arrival height in the cave dimension

    @Inject(method = "entityInside", at = @At("HEAD"), cancellable = true)
    private void aoaplus$allPortals(BlockState state, Level level, BlockPos pos, Entity entity, CallbackInfo ci) {
        // Diagnostic output, only when the aoaplus.ingametest system property is set
        if (Boolean.getBoolean("aoaplus.ingametest") && entity instanceof Player && entity.tickCount % 10 == 0) {
            // Logs every 10 ticks for each player standing in the portal.
            AoAPlus.LOGGER.info("PORTALDBG inside {} canUse={} client={}",
                    pos, entity.canUsePortal(false), level.isClientSide);
        }

        // Entities that cannot use portals are skipped, yet the original entityInside is still
        // cancelled for them.
        if (entity.canUsePortal(false)) {
            entity.setAsInsidePortal((PortalBlock) (Object) this, pos);
        }

        ci.cancel(); // the original entityInside never runs
    }

    /**
     * Moves the arrival position in AoA dimensions without a ceiling: in the cave dimension it is
     * clamped below the surface, elsewhere an underground arrival is lifted to the surface.
     */
    @ModifyVariable(method = "getTransitionForPortalLink", at = @At("HEAD"), argsOnly = true)
    private BlockPos aoaplus$surfaceArrival(BlockPos safe, ServerLevel target) {
        // only AoA dimensions without a ceiling are adjusted
        if (!target.dimension().location().getNamespace().equals("aoa3") || target.dimensionType().hasCeiling())
            return safe;
        // Reached only for aoa3 dimensions without a ceiling, so the Mysterium is adjusted only if
        // its type has none.
        if (aoaplus$isCaveDimension(target)) {
            // stay below the surface
            int top = target.getHeight(Heightmap.Types.WORLD_SURFACE, safe.getX(), safe.getZ());
            // Clamps to [12, max(12, top - 12)]. With the surface at 80, y 100 becomes 68 and y 5
            // becomes 12; with the surface at 20 the result is always 12.
            return new BlockPos(safe.getX(), Mth.clamp(safe.getY(), CAVE_MIN_Y, Math.max(CAVE_MIN_Y, top - 12)), safe.getZ());
        }

        int surface = target.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, safe.getX(), safe.getZ());
        // Heights at or next to the build limits count as having no usable surface, so the
        // position is left as it is.
        if (surface <= target.getMinBuildHeight() + 1 || surface >= target.getMaxBuildHeight() - 2)
            return safe;

        // lift the arrival to the surface only when it is underground
        return safe.getY() < surface ? new BlockPos(safe.getX(), surface, safe.getZ()) : safe;
    }

    /**
     * Picks a cave pocket in the cave dimension and a dry surface spot near the origin in other
     * AoA dimensions without a ceiling; otherwise falls back to {@link AoAPortal}'s default.
     */
    @Override
    public BlockPos findSuitablePortalLocation(Level level, Entity entity, BlockPos origin) {
        // Checked before the general branch, so the Mysterium never uses the surface search.
        if (aoaplus$isCaveDimension(level)) {
            BlockPos cave = aoaplus$findCavePocket(level, origin);

            if (cave != null)
                return cave;

            // no pocket found: clamp the origin's height below the surface
            int top = level.getHeight(Heightmap.Types.WORLD_SURFACE, origin.getX(), origin.getZ());

            // This fallback keeps 16 blocks below the surface, while arrival adjustment keeps 12.
            return new BlockPos(origin.getX(), Mth.clamp(origin.getY(), CAVE_MIN_Y, Math.max(CAVE_MIN_Y, top - 16)), origin.getZ());
        }

        // top: with a minimum build height of 0 and a logical height of 256, columns at height 248
        // or more are skipped.
        if (level.dimension().location().getNamespace().equals("aoa3") && !level.dimensionType().hasCeiling()) {
            // highest usable surface height
            int top = level.getMinBuildHeight() + level.dimensionType().logicalHeight() - 8;

            // search rings of growing radius around the origin for the first dry surface column
            for (int r = 0; r <= 48; r += 4) {
                // Stepping by r samples only a 3x3 grid per radius (corners, edge midpoints,
                // centre), so r = 4 checks offsets -4, 0 and 4. Radius 0 checks just the origin.
                for (int dx = -r; dx <= r; dx += Math.max(1, r)) {
                    for (int dz = -r; dz <= r; dz += Math.max(1, r)) {
                        int x = origin.getX() + dx, z = origin.getZ() + dz;
                        // The heightmap gives the first free y above the top motion-blocking
                        // block, so h - 1 is the floor.
                        int h = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
                        if (h <= level.getMinBuildHeight() + 1 || h >= top)
                            continue;
                        BlockState floor = level.getBlockState(new BlockPos(x, h - 1, z));
                        if (!floor.getFluidState().isEmpty()) // never on a fluid
                            continue;
                        // h + 1 is two blocks above the floor block at h - 1.
                        return new BlockPos(x, h + 1, z);
                    }
                }
            }
        }

        // Reached when no ring has a dry column in range, or the dimension is not an aoa3 one
        // without a ceiling.
        return AoAPortal.super.findSuitablePortalLocation(level, entity, origin);
    }

    private static boolean aoaplus$isCaveDimension(Level level) {
        ResourceLocation id = level.dimension().location();

        return id.getNamespace().equals("aoa3") && id.getPath().equals("mysterium");
    }

    /**
     * Finds a cave pocket: at least five blocks of air above a sturdy, dry floor with room around
     * it, closest in height to the origin. Returns null when none is found.
     */
    @Nullable
    private static BlockPos aoaplus$findCavePocket(Level level, BlockPos origin) {
        // One mutable position serves every lookup here and in roomAround, which overwrites it.
        BlockPos.MutableBlockPos p = new BlockPos.MutableBlockPos();
        int oy = origin.getY();
        // search rings of growing radius; the first ring with a pocket wins
        for (int r = 0; r <= 40; r += 2) {
            BlockPos best = null;
            int bestScore = Integer.MAX_VALUE;
            for (int dx = -r; dx <= r; dx += 2) {
                for (int dz = -r; dz <= r; dz += 2) {
                    // Only the ring's edge is scanned, at even offsets, so inner columns from
                    // smaller radii are not checked again.
                    if (Math.max(Math.abs(dx), Math.abs(dz)) != r) // ring only
                        continue;
                    int x = origin.getX() + dx, z = origin.getZ() + dz;
                    // The scan starts 6 blocks below the WORLD_SURFACE height and walks down.
                    int top = level.getHeight(Heightmap.Types.WORLD_SURFACE, x, z) - 6;
                    int air = 0;
                    for (int y = top; y >= 11; y--) {
                        BlockState s = level.getBlockState(p.set(x, y, z));

                        if (s.isAir()) {
                            air++;
                            continue;
                        }

                        // The room check must stay last in this condition because it moves p,
                        // which isFaceSturdy still reads.
                        if (air >= 5 && s.getFluidState().isEmpty()
                                && s.isFaceSturdy(level, p, Direction.UP)
                                && aoaplus$roomAround(level, p, x, y + 1, z)) {
                            // Score is the height distance from the origin: origin y 40 and floor
                            // 30 give 9. On ties the first pocket found is kept.
                            int score = Math.abs(y + 1 - oy);

                            if (score < bestScore) {
                                bestScore = score;
                                best = new BlockPos(x, y + 1, z);
                            }
                        }

                        // Any non-air block resets the run, whether it qualified or not, so one
                        // column can yield several pockets.
                        air = 0;
                    }
                }
            }
            // The nearest ring with any pocket wins, even if a farther ring has one closer in
            // height.
            if (best != null)
                return best;
        }
        return null;
    }

    /**
     * y is the arrival height. Each column of the 3x3 around it needs a solid block at y - 1 and
     * air from y to y + 4.
     */
    private static boolean aoaplus$roomAround(Level level, BlockPos.MutableBlockPos p, int x, int y, int z) {
        for (int ax = -1; ax <= 1; ax++) {
            for (int az = -1; az <= 1; az++) {
                if (!level.getBlockState(p.set(x + ax, y - 1, z + az)).isSolid())
                    return false;

                for (int ay = 0; ay < 5; ay++) {
                    if (!level.getBlockState(p.set(x + ax, y + ay, z + az)).isAir())
                        return false;
                }
            }
        }
        return true;
    }

}
