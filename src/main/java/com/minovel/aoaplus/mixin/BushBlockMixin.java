/*
 * Lets StackablePlants decide survival and replacement for bush plants. Survival is settled in
 * three steps. A block with no rule keeps vanilla's check, and a rule with a null verdict also
 * falls back to vanilla. A non-null verdict replaces the result. Stackable plants never report
 * themselves replaceable, so placing a block will not overwrite them, while other bushes keep the
 * inherited behaviour.
 */
package com.minovel.aoaplus.mixin;

import com.minovel.aoaplus.content.StackablePlants;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Plantes empilables : la survie suit la règle de {@code StackablePlants} quand
 * elle en donne une, et une plante empilable n'est jamais remplaçable.
 */
@Mixin(BushBlock.class)
public abstract class BushBlockMixin extends Block {

    private BushBlockMixin(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Inject(method = "canSurvive", at = @At("HEAD"), cancellable = true)
    private void aoaplus$stackableSurvive(BlockState state, LevelReader level, BlockPos pos, CallbackInfoReturnable<Boolean> cir) {
        StackablePlants.Rule rule = StackablePlants.rule(state.getBlock());

        if (rule == null)
            return;

        Boolean verdict = StackablePlants.canSurvive(rule, state.getBlock(), level, pos);

        // Only a definite true or false cancels the original; null means the rule leaves this
        // position to vanilla.
        if (verdict != null)
            cir.setReturnValue(verdict);
    }

    /**
     * Added to BushBlock, so it applies to every subclass that doesn't override canBeReplaced
     * again.
     */
    @Override
    protected boolean canBeReplaced(BlockState state, BlockPlaceContext context) {
        if (StackablePlants.isStackable(state.getBlock()))
            return false;

        return super.canBeReplaced(state, context);
    }
}
