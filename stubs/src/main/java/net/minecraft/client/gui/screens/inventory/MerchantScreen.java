// Stand-in for Minecraft: net.minecraft.client.gui.screens.inventory.MerchantScreen, with only what com.minovel.aoaplus uses.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffers;

public class MerchantScreen extends AbstractContainerScreen<MerchantMenu> {
    private int shopItem;
    int scrollOff;

    public MerchantScreen(MerchantMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    // Seven offer rows down the left; pressing a row selects the offer it shows.
    @Override
    protected void init() {
        // A press only sets shopItem, unlike Minecraft, which also tells the menu and the server
        // which trade was picked.
        for (int i = 0; i < 7; i++)
            children.add(new TradeOfferButton(leftPos + 5, topPos + 18 + 20 * i, 88, 20, i,
                    button -> shopItem = ((TradeOfferButton) button).index + scrollOff));
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // No scroll bar is handled here, unlike Minecraft, where a click on the bar starts
        // dragging it.
        for (Object child : children)
            if (child instanceof TradeOfferButton row && mouseX >= row.getX() && mouseY >= row.getY()
                    && mouseX < row.getX() + row.getWidth() && mouseY < row.getY() + row.getHeight()) {
                row.onPress();
                return true;
            }
        return false;
    }

    // The rows scroll over the offers, a row a notch.
    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        scrollOff = Math.max(0, Math.min(menu.getOffers().size() - 7, scrollOff - (int) scrollY));
        return true;
    }

    // The rows are drawn, each giving its tooltip when hovered; over the trade arrow, a selected offer that is out of stock says
    // that the merchant restocks, when it can.
    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        for (Object child : children)
            if (child instanceof TradeOfferButton row) {
                row.render(guiGraphics, mouseX, mouseY, partialTick);
                row.renderToolTip(guiGraphics, mouseX, mouseY);
            }
        MerchantOffers offers = menu.getOffers();
        if (shopItem >= 0 && shopItem < offers.size() && offers.get(shopItem).isOutOfStock() && isHovering(186, 35, 22, 21, mouseX, mouseY)
                && menu.canRestock())
            guiGraphics.renderTooltip(font, Component.translatable("merchant.deprecated"), mouseX, mouseY);
    }

    // One row of the offer list; index is the row, counted from the first row shown.
    class TradeOfferButton extends Button {
        final int index;

        TradeOfferButton(int x, int y, int width, int height, int index, Button.OnPress onPress) {
            super(x, y, width, height, Component.empty(), onPress, Button.DEFAULT_NARRATION);
            this.index = index;
        }

        // Hovering a row names the stack under the mouse: the first cost, the second, or the result.
        public void renderToolTip(GuiGraphics guiGraphics, int mouseX, int mouseY) {
            MerchantOffers offers = menu.getOffers();
            int offer = index + scrollOff;
            if (!isHovered || offer >= offers.size()) return;
            ItemStack stack = mouseX < getX() + 20 ? offers.get(offer).getCostA()
                    : mouseX > getX() + 30 && mouseX < getX() + 50 ? offers.get(offer).getCostB()
                    : mouseX > getX() + 65 ? offers.get(offer).getResult() : ItemStack.EMPTY;
            // Only the name is shown, unlike Minecraft, whose item tooltip carries every line of
            // the stack's tooltip.
            if (!stack.isEmpty())
                guiGraphics.renderTooltip(font, stack.getHoverName(), mouseX, mouseY);
        }
    }
}
