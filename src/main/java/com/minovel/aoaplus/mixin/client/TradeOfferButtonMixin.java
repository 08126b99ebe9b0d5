/*
 * Replaces the tooltip of a hovered trade row whose offer TradeGates reports as locked. The row's
 * index plus the screen's scroll offset, read through MerchantScreenAccess, picks the offer. The
 * tooltip of the stack under the mouse is shown first, followed by the lock message, and the
 * native tooltip is cancelled. Rows with no hover, an out-of-range index or an unlocked offer keep
 * the native behaviour.
 */
package com.minovel.aoaplus.mixin.client;

import com.minovel.aoaplus.client.MerchantScreenAccess;
import com.minovel.aoaplus.content.TradeGates;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.MerchantScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Appends the lock message to the tooltip of a locked trade row. */
@Mixin(targets = "net.minecraft.client.gui.screens.inventory.MerchantScreen$TradeOfferButton")
public abstract class TradeOfferButtonMixin extends Button {

    @Shadow @Final int index;
    @Shadow @Final MerchantScreen this$0;

    /**
     * Exists only to satisfy Button; its arguments go unused because mixin classes are never
     * instantiated.
     */
    private TradeOfferButtonMixin() {
        super(0, 0, 0, 0, Component.empty(), b -> {}, Button.DEFAULT_NARRATION);
    }

    @Inject(method = "renderToolTip", at = @At("HEAD"), cancellable = true)
    private void aoaplus$lockedRow(GuiGraphics graphics, int mouseX, int mouseY, CallbackInfo ci) {
        if (!isHovered)
            return;

        MerchantOffers offers = this$0.getMenu().getOffers();

        // The row index counts from the top of the visible list, so adding scrollOff gives the
        // offer index: row 2 with scroll 3 is offer 5.
        int i = index + ((MerchantScreenAccess)this$0).aoaplus$scrollOff();

        if (i < 0 || i >= offers.size())
            return;

        MerchantOffer offer = offers.get(i);
        Component lock = TradeGates.lockMessage(offer.getResult());

        if (lock == null)
            return;

        // Which stack is being pointed at: the two costs or the shown result.
        ItemStack hovered = ItemStack.EMPTY;

        // Horizontal bands are measured from the row's left edge: below 20 is the first cost, 30
        // to 50 the second cost, and past 65 the result. Points in the gaps leave hovered empty,
        // so only the lock line shows.
        if (mouseX < getX() + 20)
            hovered = offer.getCostA();
        else if (mouseX < getX() + 50 && mouseX > getX() + 30)
            hovered = offer.getCostB();
        else if (mouseX > getX() + 65)
            hovered = offer.getResult();

        Minecraft mc = Minecraft.getInstance();
        List<Component> lines = new ArrayList<>();

        if (!hovered.isEmpty())
            lines.addAll(Screen.getTooltipFromItem(mc, hovered));

        lines.add(lock);

        graphics.renderComponentTooltip(mc.font, lines, mouseX, mouseY);
        // Cancelling keeps the native tooltip from drawing over this one.
        ci.cancel();
    }
}
