/*
 * Guards HavenLootModifier.doApply against re-entry with a per-thread flag. The head hook sets the
 * flag and the return hook clears it. A call that finds it set returns the incoming loot list
 * without running the modifier.
 */
package com.minovel.aoaplus.mixin;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.tslat.aoa3.content.loottable.modifier.HavenLootModifier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Modificateur de butin du Havre : empêche son application réentrante. Un appel
 * imbriqué sur le même thread rend le butin inchangé.
 */
@Mixin(value = HavenLootModifier.class, remap = false)
public abstract class HavenLootModifierMixin {

    /**
     * Being ThreadLocal, loot rolled on different threads never blocks each other; being static,
     * the flag covers every instance of the modifier.
     */
    @Unique
    private static final ThreadLocal<Boolean> aoaplus$inside = ThreadLocal.withInitial(() -> false);

    @Inject(method = "doApply", at = @At("HEAD"), cancellable = true)
    private void aoaplus$enter(ObjectArrayList<ItemStack> loot, LootContext ctx, CallbackInfoReturnable<ObjectArrayList<ItemStack>> cir) {
        // A call cancelled here returns before the RETURN hook runs, so the outer call's flag
        // stays set until the outer call itself returns.
        if (aoaplus$inside.get()) {
            cir.setReturnValue(loot);

            return;
        }

        aoaplus$inside.set(true);
    }

    @Inject(method = "doApply", at = @At("RETURN"))
    private void aoaplus$exit(ObjectArrayList<ItemStack> loot, LootContext ctx, CallbackInfoReturnable<ObjectArrayList<ItemStack>> cir) {
        aoaplus$inside.set(false);
    }
}
