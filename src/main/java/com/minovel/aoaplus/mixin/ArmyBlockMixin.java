/*
 * Replaces the army altar's behaviour so the Elder comes from LegacyArmy.summonElder at the altar
 * position. A player's activation summons it, and so do about half of the random ticks. The
 * activation hook summons first and then answers false, so AoA's own check never passes. The
 * random tick needs no player and only runs on the server level.
 */
package com.minovel.aoaplus.mixin;

import com.minovel.aoaplus.content.LegacyArmy;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.tslat.aoa3.content.block.functional.altar.ArmyBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Autel de l'Invocation d'Armée : au lieu de l'activation d'AoA, l'utilisation
 * de l'autel invoque l'Ancien ; un tick aléatoire l'invoque aussi une fois sur deux.
 */
@Mixin(value = ArmyBlock.class, remap = false)
public abstract class ArmyBlockMixin extends Block {
    /**
     * Required because the mixin extends Block, which takes its properties through this
     * constructor.
     */
    public ArmyBlockMixin(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Cancels AoA's check at its head, so every activation summons the Elder whatever the player
     * holds or the altar state is.
     */
    @Inject(method = "checkActivationConditions", at = @At("HEAD"), cancellable = true)
    private void aoaplus$activate(Player player, InteractionHand hand, BlockState state, BlockPos pos, CallbackInfoReturnable<Boolean> cir) {
        LegacyArmy.summonElder(player.level(), pos);
        cir.setReturnValue(false);
    }

    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // nextBoolean is false about half the time, so roughly every other random tick returns
        // here. How often the method is reached at all depends on the block's random-tick setting.
        if (!random.nextBoolean())
            return;

        LegacyArmy.summonElder(level, pos);
    }
}
