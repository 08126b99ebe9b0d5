// Stand-in for the host mod: net.tslat.aoa3.client.gui.adventgui.AdventMainGui, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.client.gui.adventgui;

import org.jetbrains.annotations.Nullable;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

// The host's main screen: a row of tabs; the selected tab's screen is made when the screen opens or the tab changes
// and opened at the screen's size (the leaderboards tab has no screen of its own here).
public class AdventMainGui extends Screen {
    // Size of the screen's design grid, and the scale it is drawn at.
    private static final int GUI_WIDTH = 1000;
    private static final int GUI_HEIGHT = 500;
    private static float SCALE = 0.45f;
    private static int scaledTabRootX = 0;
    private static int scaledTabRootY = 0;

    private static Tab selectedTab = Tab.PLAYER;
    @Nullable
    private static Screen tabScreen = null;

    public AdventMainGui() {
        super(Component.translatable("gui.aoa3.adventGui.title"));
    }

    @Override
    protected void init() {
        SCALE = Math.min(width / (float)GUI_WIDTH, height / (float)GUI_HEIGHT);
        scaledTabRootX = (int)((width - GUI_WIDTH * SCALE) / 2f / SCALE);
        scaledTabRootY = (int)((height - GUI_HEIGHT * SCALE) / 2f / SCALE);
        initTabScreen();
        if (tabScreen != null)
            tabScreen.init(minecraft, width, height);
    }

    public void selectTab(Tab tab) {
        selectedTab = tab;
        tabScreen = null;
        initTabScreen();
        if (tabScreen != null)
            tabScreen.init(minecraft, width, height);
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        if (tabScreen != null)
            tabScreen.render(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        return tabScreen != null && tabScreen.mouseClicked(mouseX, mouseY, button);
    }

    private void initTabScreen() {
        if (tabScreen != null)
            return;

        tabScreen = switch (selectedTab) {
            case PLAYER -> new AdventGuiTabPlayer();
            case BESTIARY -> new AdventGuiTabBestiary();
            case LEADERBOARDS -> null;
        };
    }

    public enum Tab {
        PLAYER,
        BESTIARY,
        LEADERBOARDS
    }
}
