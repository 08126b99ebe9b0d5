// Stand-in for Minecraft: net.minecraft.client.gui.screens.BackupConfirmScreen, with only what com.minovel.aoaplus uses.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class BackupConfirmScreen extends Screen {
    public BackupConfirmScreen(Component title) {
        super(title);
    }
}
