// Stand-in for Minecraft: net.minecraft.client.Minecraft, with only what com.minovel.aoaplus uses.
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.toasts.ToastComponent;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.language.LanguageManager;
import net.minecraft.client.sounds.MusicManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.server.packs.resources.ResourceManager;

// The client: no world is joined until the host sets level and player.
public class Minecraft {
    private static Minecraft instance;
    public LocalPlayer player;
    public ClientLevel level;
    public Screen screen;
    public final Options options = new Options();
    public final Font font = new Font();
    private final Window window = new Window();
    private final SoundManager soundManager = new SoundManager();
    private final MusicManager musicManager = new MusicManager();
    private final LanguageManager languageManager = new LanguageManager();
    private final ToastComponent toasts = new ToastComponent(this);
    private final RenderTarget mainRenderTarget = new RenderTarget();
    private final ResourceManager resourceManager = new ResourceManager("assets", Minecraft.class.getClassLoader());
    private boolean running = true;

    public static synchronized Minecraft getInstance() {
        // The instance is created on the first call here, while Minecraft sets it when the client
        // is built at start-up.
        if (instance == null)
            instance = new Minecraft();
        return instance;
    }

    public Window getWindow() {
        return window;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    public MusicManager getMusicManager() {
        return musicManager;
    }

    public LanguageManager getLanguageManager() {
        return languageManager;
    }

    public ToastComponent getToasts() {
        return toasts;
    }

    public RenderTarget getMainRenderTarget() {
        return mainRenderTarget;
    }

    public ResourceManager getResourceManager() {
        return resourceManager;
    }

    // The connection of the local player, or null when no world is joined.
    public ClientPacketListener getConnection() {
        return player == null ? null : player.connection;
    }

    // The stand-in has no pause menu.
    public boolean isPaused() {
        return false;
    }

    public void stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
