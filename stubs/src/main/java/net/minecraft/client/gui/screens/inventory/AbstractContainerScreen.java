// Stand-in for Minecraft: net.minecraft.client.gui.screens.inventory.AbstractContainerScreen, with only what com.minovel.aoaplus uses.
package net.minecraft.client.gui.screens.inventory;

public class AbstractContainerScreen<T> {
}
