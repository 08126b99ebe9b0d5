package com.minovel.aoaplus.mixin;

import com.minovel.aoaplus.entity.base.BossSpawns;
import com.minovel.aoaplus.registry.AoAPlusEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.tslat.aoa3.common.registration.block.AoABlocks;
import net.tslat.aoa3.common.registration.worldgen.AoADimensions;
import net.tslat.aoa3.content.block.functional.altar.PrimordialShrine;
import net.tslat.aoa3.content.block.functional.misc.DustopianLamp;
import net.tslat.aoa3.util.WorldUtil;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The Primordial Shrine activates in Dustopia when its eight Dustopian Lamps are lit, in any
 * rotation or mirroring of the layout, and summons Kajaros.
 */
@Mixin(value = PrimordialShrine.class, remap = false)
public abstract class PrimordialShrineMixin {

    /** Offsets of the eight Dustopian Lamps relative to the shrine, before rotation and mirroring. */
    @Unique
    private static final BlockPos[] AOAPLUS$LAMPS = {
            new BlockPos(5, 1, -3), new BlockPos(4, 1, -1), new BlockPos(3, 3, 1),
            new BlockPos(1, 5, 1), new BlockPos(-1, 5, 1), new BlockPos(-3, 3, 1),
            new BlockPos(-4, 1, -1), new BlockPos(-5, 1, -3)
    };

    /** The lamp positions of the first rotation/mirroring in which every lamp is a lit
     * Dustopian Lamp, or null when there is none. */
    @Unique
    @Nullable
    private static BlockPos[] aoaplus$litLamps(Level level, BlockPos shrine) {
        // try every rotation, unmirrored and mirrored
        for (boolean mirror : new boolean[] { false, true }) {
            // Eight layouts in total. The mirror is applied to the offset before rotating.
            for (Rotation rot : Rotation.values()) {
                // A new array for each layout, so the returned array holds only the matching
                // layout's positions.
                BlockPos[] out = new BlockPos[AOAPLUS$LAMPS.length];
                boolean ok = true;
                for (int i = 0; i < AOAPLUS$LAMPS.length && ok; i++) {
                    BlockPos off = AOAPLUS$LAMPS[i];
                    if (mirror)
                        off = new BlockPos(-off.getX(), off.getY(), off.getZ()); // negate x to mirror
                    // Rotating (5, 1, -3) by CLOCKWISE_90 gives (3, 1, 5).
                    out[i] = shrine.offset(off.rotate(rot));
                    BlockState s = level.getBlockState(out[i]);
                    // The block must be a Dustopian Lamp and also be lit; the loop stops at the
                    // first failure.
                    ok = s.is(AoABlocks.DUSTOPIAN_LAMP.get()) && s.getValue(DustopianLamp.LIT);
                }
                if (ok)
                    return out;
            }
        }
        return null;
    }

    // Skip the block's own item interaction.
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Passing lets the click fall through to the block's item-less interaction.
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    /**
     * Fully replaces the original check. Outside Dustopia it returns false without scanning any
     * lamps.
     */
    @Inject(method = "checkActivationConditions", at = @At("HEAD"), cancellable = true)
    private void aoaplus$anyRotation(Player player, InteractionHand hand, BlockState state, BlockPos pos, CallbackInfoReturnable<Boolean> cir) {
        // accept the lamp layout in any rotation
        cir.setReturnValue(WorldUtil.isWorld(player.level(), AoADimensions.DUSTOPIA) && aoaplus$litLamps(player.level(), pos) != null);
    }

    @Inject(method = "doActivationEffect", at = @At("HEAD"), cancellable = true)
    private void aoaplus$activate(Player player, InteractionHand hand, BlockState state, BlockPos pos, CallbackInfo ci) {
        // Cancelled first, so the original effect never runs, even when no lit layout is found.
        ci.cancel(); // replaces the original effect

        Level level = player.level();
        // The lamps are looked up again here; if no layout matches now, nothing happens.
        BlockPos[] lamps = aoaplus$litLamps(level, pos);
        if (lamps == null)
            return;

        // one random lamp goes out per summon
        BlockPos off = lamps[player.getRandom().nextInt(lamps.length)];
        // The lamp is reset to its default state with LIT false, so it must be relit before the
        // next summon.
        level.setBlockAndUpdate(off, AoABlocks.DUSTOPIAN_LAMP.get().defaultBlockState().setValue(DustopianLamp.LIT, false));

        // Spawns centred 3 blocks above the shrine: a shrine at (0, 64, 0) gives (0.5, 67, 0.5).
        BossSpawns.spawn(level, AoAPlusEntities.KAJAROS, pos.getX() + 0.5D, pos.getY() + 3D, pos.getZ() + 0.5D, player);
    }

}
