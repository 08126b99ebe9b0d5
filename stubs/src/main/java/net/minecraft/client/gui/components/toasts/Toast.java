// Stand-in for Minecraft: net.minecraft.client.gui.components.toasts.Toast, with only what com.minovel.aoaplus uses.
package net.minecraft.client.gui.components.toasts;

import net.minecraft.client.gui.GuiGraphics;

public interface Toast {
    Object NO_TOKEN = new Object();

    Visibility render(GuiGraphics guiGraphics, ToastComponent toastComponent, long timeSinceLastVisible);

    default Object getToken() {
        return NO_TOKEN;
    }

    // The stand-in lays nothing out on screen, so a toast has no size.
    default int width() {
        // Minecraft's defaults are 160 wide and 32 high.
        return 0;
    }

    default int height() {
        return 0;
    }

    enum Visibility {
        SHOW,
        HIDE
    }
}
