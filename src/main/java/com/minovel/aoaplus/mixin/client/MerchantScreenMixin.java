/*
 * Changes the vanilla merchant screen's tooltips for trades that TradeGates marks as locked. The
 * selected offer, picked by the shadowed shopItem index, is checked for a lock message. If one
 * exists it replaces the text of render's renderTooltip call, and when the menu cannot restock a
 * separate tooltip is also drawn over a fixed area at the end of render. The shadowed scrollOff is
 * exposed through MerchantScreenAccess so each trade row can turn its on-screen index into an
 * offer index.
 */
package com.minovel.aoaplus.mixin.client;

import com.minovel.aoaplus.client.MerchantScreenAccess;
import com.minovel.aoaplus.content.TradeGates;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.MerchantScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Locked trades: the selected trade's tooltip is replaced by its lock message, and the
 *  scroll offset is exposed for TradeOfferButtonMixin. */
@Mixin(MerchantScreen.class)
public abstract class MerchantScreenMixin extends AbstractContainerScreen<MerchantMenu> implements MerchantScreenAccess {

    @Shadow private int shopItem;
    @Shadow int scrollOff;

    /**
     * Present only to satisfy the superclass; mixin classes are never instantiated directly.
     */
    private MerchantScreenMixin(MerchantMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    public int aoaplus$scrollOff() {
        return scrollOff;
    }

    @Nullable
    private Component aoaplus$selectedLock() {
        MerchantOffers offers = menu.getOffers();
        // The bounds check covers no selection and an index past the list. TradeGates judges from
        // the result stack alone, and null means unlocked.
        return shopItem >= 0 && shopItem < offers.size()
                ? TradeGates.lockMessage(offers.get(shopItem).getResult())
                : null;
    }

    /**
     * Redirects each renderTooltip(Font, Component, int, int) call in render. A locked selected
     * trade shows its lock message; otherwise the original tooltip passes through unchanged.
     */
    @Redirect(method = "render", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/GuiGraphics;renderTooltip(Lnet/minecraft/client/gui/Font;Lnet/minecraft/network/chat/Component;II)V"))
    private void aoaplus$lockedCross(GuiGraphics graphics, Font font, Component tooltip, int mouseX, int mouseY) {
        Component lock = aoaplus$selectedLock();
        graphics.renderTooltip(font, lock != null ? lock : tooltip, mouseX, mouseY);
    }

    @Inject(method = "render", at = @At("TAIL"))
    private void aoaplus$lockedCrossNoRestock(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks, CallbackInfo ci) {
        // Runs only when restocking is unavailable and offers exist.
        if (menu.canRestock() || menu.getOffers().isEmpty())
            return;

        Component lock = aoaplus$selectedLock();

        // isHovering tests the 22 by 21 box at 186, 35 relative to the screen's left and top
        // positions.
        if (lock != null && isHovering(186, 35, 22, 21, mouseX, mouseY))
            graphics.renderTooltip(font, lock, mouseX, mouseY);
    }
}
