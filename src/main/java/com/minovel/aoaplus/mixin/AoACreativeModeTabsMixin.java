/*
 * Replaces the tab contents AoA reports by reading its tab-to-supplier multimap directly, calling
 * each supplier and filtering the resulting stacks.
 */
package com.minovel.aoaplus.mixin;

import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.tslat.aoa3.common.registration.item.AoACreativeModeTabs;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hands back every item registered to a creative tab instead of AoA's own
 * selection, leaving out empty stacks and "nowhere" placeholder items.
 */
@Mixin(value = AoACreativeModeTabs.class, remap = false)
public abstract class AoACreativeModeTabsMixin {

    /**
     * Shadow of AoA's private static map from tab key to item suppliers; the shown stacks come
     * from its contents at call time.
     */
    @Shadow @Final private static Multimap<ResourceKey<CreativeModeTab>, Supplier<ItemStack>> ITEM_CREATIVE_TABS;

    /**
     * The HEAD injection always sets a return value, so AoA's own getItemsForTab body never runs.
     */
    @Inject(method = "getItemsForTab", at = @At("HEAD"), cancellable = true)
    private static void aoaplus$showEverything(CreativeModeTab tab, CallbackInfoReturnable<List<ItemStack>> cir) {
        // A tab not found in the creative tab registry gives an empty key and so an empty list.
        Optional<ResourceKey<CreativeModeTab>> tabId = BuiltInRegistries.CREATIVE_MODE_TAB.getResourceKey(tab);
        // Keeps the multimap's supplier order; the path filter drops any item whose registry path
        // contains nowhere anywhere, not only as a whole word.
        cir.setReturnValue(tabId.map(key -> ITEM_CREATIVE_TABS.get(key).stream()
                .map(Supplier::get)
                .filter(stack -> !stack.isEmpty())
                // drop placeholder "nowhere" items from tabs
                .filter(stack -> !BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath().contains("nowhere"))
                .toList()).orElse(List.of()));
    }
}
