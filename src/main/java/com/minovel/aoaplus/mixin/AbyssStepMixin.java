package com.minovel.aoaplus.mixin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Entities whose class lives in an abyss package make no step sounds.
 */
@Mixin(Entity.class)
public abstract class AbyssStepMixin {

    /** Per-class cache: whether a class belongs to an abyss package. */
    private static final Map<Class<?>, Boolean> aoaplus$silent = new ConcurrentHashMap<>();

    @Inject(method = "playStepSound", at = @At("HEAD"), cancellable = true)
    private void aoaplus$silentAbyssSteps(BlockPos pos, BlockState state, CallbackInfo ci) {
        // Keyed on the entity's runtime class and its full name. It is cached so the name check
        // runs once per class, and the concurrent map allows the client and server threads to call
        // it together. Cancelling at HEAD suppresses the whole step sound.
        if (aoaplus$silent.computeIfAbsent(getClass(), c -> c.getName().contains(".abyss.")))
            ci.cancel();
    }

}
