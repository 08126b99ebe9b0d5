/*
 * Changes the bestiary's scroll pane in two modes. When BestiaryGrid reports list mode,
 * BestiaryGrid takes over drawing, clicks and pane height, and the native drawing is cancelled.
 * When a detail entry is open, a drops panel from BestiaryDropsClient is drawn at the end of
 * drawPaneContents below the stats lines. In that case the pane height and the info text's y are
 * pushed down by however much the panel would overlap that text. The open entry's registry id,
 * read through BestiaryAccessor, ties these steps together.
 */
package com.minovel.aoaplus.mixin.client;

import com.minovel.aoaplus.client.BestiaryDropsClient;
import com.minovel.aoaplus.client.BestiaryGrid;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.tslat.aoa3.client.gui.adventgui.AdventGuiTabBestiary;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Drops panel below each detail entry and a grid view of every discovered mob in
 *  AoA's bestiary. */
@Mixin(targets = "net.tslat.aoa3.client.gui.adventgui.AdventGuiTabBestiary$BestiaryMenu", remap = false)
public abstract class BestiaryMenuMixin {

    /**
     * Enclosing bestiary tab; it is cast to BestiaryAccessor to read its private fields.
     */
    @Shadow @Final AdventGuiTabBestiary this$0;

    /** Horizontal offset of the drops panel from the pane's left edge. */
    private static final int DROPS_X = 425;
    /**
     * Y offset where the info text starts; the shift is measured against it.
     */
    private static final int INFO_Y = 300;

    private int aoaplus$dropsY() {
        List<String> lines = ((BestiaryAccessor)this$0).aoaplus$statsLines();
        // The panel starts 100 below the pane top, plus 14 per stats line and a gap of 10. With 6
        // lines that is 100 + 84 + 10 = 194, and a null list counts as zero lines.
        return 100 + 14 * (lines == null ? 0 : lines.size()) + 10;
    }

    /** Pushes the info text below the drop grid when needed. */
    private int aoaplus$shift(ResourceLocation id) {
        // With dropsY 194 and a section height of 120 the total is 324, giving a shift of 24; a
        // shorter panel clamps to 0.
        return Math.max(0, aoaplus$dropsY() + BestiaryDropsClient.sectionHeight(id) + 10 - INFO_Y);
    }

    private ResourceLocation aoaplus$openId() {
        BestiaryAccessor a = (BestiaryAccessor)this$0;
        // Returns null unless an entry index is set and its entity exists; every drops and shift
        // step reads null as no drops panel.
        return a.aoaplus$openEntryIndex() >= 0 && a.aoaplus$openEntryInstance() != null
                ? BuiltInRegistries.ENTITY_TYPE.getKey(a.aoaplus$openEntryInstance().getType()) : null;
    }

    /**
     * Shadow of the menu's own entity drawing, passed as a method reference so grid cells draw
     * mobs the same way.
     */
    @Shadow
    private void drawEntity(GuiGraphics gui, Entity entity, int posX, int posY, float scale) {}

    @Inject(method = "drawPaneContents", at = @At("HEAD"), cancellable = true)
    private void aoaplus$grid(GuiGraphics gui, int top, int left, int right, int bottom, float scroll, float partialTicks, CallbackInfo ci) {
        if (!BestiaryGrid.listMode(this$0))
            return;

        ScrollablePaneAccessor pane = (ScrollablePaneAccessor)(Object)this;
        BestiaryAccessor a = (BestiaryAccessor)this$0;

        gui.pose().pushPose();
        // The grid gets the pane's top for scrolling and the tab's adjusted mouse for hover; the
        // push and pop keep its pose changes contained.
        BestiaryGrid.draw(this$0, gui, top, left, right, bottom, pane.aoaplus$top(), partialTicks, a.aoaplus$mouseX(), a.aoaplus$mouseY(), this::drawEntity);
        gui.pose().popPose();
        // Cancelling at the head skips the native detail drawing, including the tail hook that
        // draws drops.
        ci.cancel();
    }

    /**
     * Runs after the pane's own click handling has returned, and only does work in list mode.
     */
    @Inject(method = "handleMouseClick", cancellable = true, at = @At(
            value = "INVOKE", target = "Lnet/tslat/aoa3/client/gui/lib/ScrollablePane;handleMouseClick(DDI)Z",
            shift = At.Shift.AFTER))
    private void aoaplus$gridClick(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> cir) {
        if (!BestiaryGrid.listMode(this$0))
            return;

        ScrollablePaneAccessor pane = (ScrollablePaneAccessor)(Object)this;

        if (mouseX - pane.aoaplus$left() + 2 < 40 || mouseY - pane.aoaplus$top() < 20)
            return; // clicks in the left strip and the header keep their native handling

        // Maps the click to a grid index using the current scroll; a negative result means no cell
        // was hit.
        int i = BestiaryGrid.indexAt(this$0, mouseX, mouseY, pane.aoaplus$top(), pane.aoaplus$left(), pane.aoaplus$right(), pane.aoaplus$scrolled());

        if (i >= 0) {
            // The current scroll is handed over before being reset to 0, so the detail view opens
            // at the top.
            BestiaryGrid.open(this$0, i, pane.aoaplus$scrolled());
            pane.aoaplus$setScrolled(0);
        }

        // Setting the return value ends the native handler here either way; the click counts as
        // handled only when a cell was hit.
        cir.setReturnValue(i >= 0);
    }

    @Inject(method = "getFullPaneHeight", at = @At("RETURN"), cancellable = true)
    private void aoaplus$height(CallbackInfoReturnable<Integer> cir) {
        if (BestiaryGrid.listMode(this$0)) {
            // In list mode the grid's height replaces the native one entirely.
            cir.setReturnValue(BestiaryGrid.listHeight(this$0));

            return;
        }

        ResourceLocation id = aoaplus$openId();

        if (id != null)
            cir.setReturnValue(cir.getReturnValueI() + aoaplus$shift(id));
    }

    /**
     * Alters the y argument of each matching renderText call in drawPaneContents.
     */
    @ModifyArg(method = "drawPaneContents", index = 2, at = @At(
            value = "INVOKE", target = "Lnet/tslat/aoa3/library/object/RenderContext;renderText(Lnet/minecraft/util/FormattedCharSequence;FFIILnet/tslat/aoa3/util/RenderUtil$TextRenderType;I)V"))
    private float aoaplus$shiftInfo(float y) {
        ResourceLocation id = aoaplus$openId();
        // The shift is divided by 1.5 first, so a shift of 24 moves the text by 16 in the call's
        // own units.
        return id == null ? y : y + aoaplus$shift(id) / 1.5F;
    }

    @Inject(method = "drawPaneContents", at = @At("TAIL"))
    private void aoaplus$drawDrops(GuiGraphics gui, int top, int left, int right, int bottom, float scroll, float partialTicks, CallbackInfo ci) {
        ResourceLocation id = aoaplus$openId();
        if (id == null)
            return;

        BestiaryAccessor a = (BestiaryAccessor)this$0;

        // The drops panel sits DROPS_X right of the pane's left edge and dropsY below its top; the
        // mouse position is passed for hover.
        BestiaryDropsClient.render(gui, left + DROPS_X, top + aoaplus$dropsY(), a.aoaplus$mouseX(), a.aoaplus$mouseY(), id);
    }

}
