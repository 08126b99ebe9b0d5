/*
 * Fills in a missing portal block from a lookup keyed by the stone's dimension suffix. A head
 * injection on getPortalBlock leaves the result alone when the stone has its own block. If the
 * lookup also yields null, the original method runs unchanged.
 */
package com.minovel.aoaplus.mixin;

import com.minovel.aoaplus.registry.PortalLinks;

import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.tslat.aoa3.content.item.misc.Realmstone;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** When a Realmstone has no portal block, the one linked in {@link PortalLinks} for its dimension is used. */
@Mixin(value = Realmstone.class, remap = false)
public abstract class RealmstoneMixin {

    @Shadow @Final private DeferredBlock<Block> portalBlock;
    @Shadow @Final private String dimensionMsgSuffix;

    @Inject(method = "getPortalBlock", at = @At("HEAD"), cancellable = true)
    private void aoaplus$restorePortal(CallbackInfoReturnable<DeferredBlock<Block>> cir) {
        if (this.portalBlock == null) {
            DeferredBlock<Block> restored = PortalLinks.get(this.dimensionMsgSuffix);

            // Only a found block is set, and setting a return value on a cancellable callback
            // skips the original method body.
            if (restored != null)
                cir.setReturnValue(restored);
        }
    }

}
