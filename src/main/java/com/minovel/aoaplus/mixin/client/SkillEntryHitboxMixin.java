/*
 * Replaces the skill entry's mouse-over check in full. Inactive or hidden entries never count as
 * hovered. Otherwise the widget's x, y, width and height are each multiplied by the entry's scale
 * before a strict bounds test.
 */
package com.minovel.aoaplus.mixin.client;

import net.minecraft.client.gui.components.AbstractWidget;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Restates the hit test of the info-pane skill entries with the widget's
 *  position and size scaled once by the entry's own scale. */
@Mixin(targets = "net.tslat.aoa3.client.gui.adventgui.AdventGuiTabPlayer$SkillEntry", remap = false)
public abstract class SkillEntryHitboxMixin {

    @Shadow @Final private float scale;

    @Inject(method = "isMouseOver", at = @At("HEAD"), cancellable = true)
    private void aoaplus$hitbox(double mouseX, double mouseY, CallbackInfoReturnable<Boolean> cir) {
        AbstractWidget widget = (AbstractWidget)(Object)this;

        if (!widget.active || !widget.visible) {
            cir.setReturnValue(false);

            return;
        }

        // With scale 0.5, x 100 and width 40, the box spans 50 to 70; a point exactly on an edge
        // falls outside.
        double left = widget.getX() * scale;
        double top = widget.getY() * scale;
        cir.setReturnValue(mouseX > left && mouseX < left + widget.getWidth() * scale
                && mouseY > top && mouseY < top + widget.getHeight() * scale);
    }
}
