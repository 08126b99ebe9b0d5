// Stand-in for Minecraft: net.minecraft.client.gui.components.toasts.ToastComponent, with only what com.minovel.aoaplus uses.
package net.minecraft.client.gui.components.toasts;

public class ToastComponent {
}
