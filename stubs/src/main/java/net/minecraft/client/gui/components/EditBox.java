// Stand-in for Minecraft: net.minecraft.client.gui.components.EditBox, with only what com.minovel.aoaplus uses.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    /**
     * Ignores the font and holds no text, unlike Minecraft's edit box.
     */
    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
