// Stand-in for Minecraft: net.minecraft.client.gui.screens.ConfirmScreen, with only what com.minovel.aoaplus uses.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class ConfirmScreen extends Screen {
    public ConfirmScreen(Component title) {
        super(title);
    }
}
