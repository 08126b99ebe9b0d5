// Stand-in for Minecraft: net.minecraft.client.gui.components.events.GuiEventListener, with only what com.minovel.aoaplus uses.
package net.minecraft.client.gui.components.events;

// Something on a screen that receives input.
public interface GuiEventListener {
}
