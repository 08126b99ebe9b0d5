// Stand-in for Minecraft: net.minecraft.client.gui.components.toasts.ToastComponent, with only what com.minovel.aoaplus uses.
package net.minecraft.client.gui.components.toasts;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

// Keeps the toasts that were added, in order.
public class ToastComponent {
    private final Minecraft minecraft;
    private final List<Toast> toasts = new ArrayList<>();

    public ToastComponent(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public void addToast(Toast toast) {
        toasts.add(toast);
    }

    public <T extends Toast> T getToast(Class<? extends T> toastClass, Object token) {
        for (Toast toast : toasts)
            if (toastClass.isInstance(toast) && token.equals(toast.getToken()))
                return toastClass.cast(toast);
        return null;
    }

    public List<Toast> getToasts() {
        return toasts;
    }

    public Minecraft getMinecraft() {
        return minecraft;
    }

    public double getNotificationDisplayTimeMultiplier() {
        // Fixed at 1, unlike Minecraft, which reads the notification display time option.
        return 1.0;
    }
}
