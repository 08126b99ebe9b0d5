package com.minovel.aoaplus.mixin;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.tslat.aoa3.content.loottable.modifier.AddItemsLootModifier;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The modifier's stored stacks are templates: add copies of them to the loot
 * so no dropped stack shares an instance with the template.
 */
@Mixin(value = AddItemsLootModifier.class, remap = false)
public abstract class AddItemsLootModifierMixin {

    /**
     * Template stacks, read here but never changed.
     */
    @Shadow @Final private List<ItemStack> additionalStacks;

    /**
     * Cancels at HEAD, so none of the original doApply body runs. The same loot list is changed in
     * place and returned.
     */
    @Inject(method = "doApply", at = @At("HEAD"), cancellable = true)
    private void aoaplus$copyStacks(ObjectArrayList<ItemStack> loot, LootContext ctx,
            CallbackInfoReturnable<ObjectArrayList<ItemStack>> cir) {
        // A fresh copy each time, so changes to a dropped stack, such as shrinking it, never reach
        // the template.
        for (ItemStack stack : additionalStacks)
            loot.add(stack.copy());
        cir.setReturnValue(loot);
    }
}
