// Stand-in for Minecraft: net.minecraft.client.Screenshot, with only what com.minovel.aoaplus uses.
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.RenderTarget;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public class Screenshot {
    // Host side: the names of the pictures asked for, oldest first.
    public static final List<String> TAKEN = new ArrayList<>();

    // Nothing is rendered, so no picture is written; the name is kept.
    public static void grab(File gameDirectory, String screenshotName, RenderTarget buffer, Consumer<Component> messageConsumer) {
        // The message consumer is never called, unlike Minecraft, which uses it to report the
        // saved picture or the failure.
        TAKEN.add(screenshotName);
    }
}
