/*
 * Shows a toast for newly discovered entity types, either opening a new toast or appending to the
 * one already on screen. Appending sets a flag that render consumes to restart the timer, so the
 * whole list rotates again over a fresh display period. Each frame picks the current entry by
 * splitting the scaled display time evenly among the queued types, then draws its name and an
 * icon.
 */
package com.minovel.aoaplus.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.toasts.Toast;
import net.minecraft.client.gui.components.toasts.ToastComponent;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;

/**
 * Discovery notification: shows a bestiary entry name with its spawn egg (or a
 * writable book when there is none). Multiple discoveries queue and rotate
 * inside one toast.
 */
public class BestiaryToast implements Toast {
    private static final ResourceLocation BACKGROUND = ResourceLocation.withDefaultNamespace("toast/recipe");
    /**
     * Base lifetime in milliseconds of toast time, scaled by the notification display time
     * multiplier wherever it is used.
     */
    private static final long DISPLAY_TIME = 5000L;

    private final List<EntityType<?>> types = new ArrayList<>();
    /**
     * Toast time at which the current rotation started; add cannot set it because it has no
     * timestamp, so it sets changed and the next render copies that frame's time here.
     */
    private long lastChanged;
    private boolean changed;

    private BestiaryToast(EntityType<?> type) {
        this.types.add(type);
    }

    public static void show(ResourceLocation entityId) {
        EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getOptional(entityId).orElse(null);
        // Ids missing from the entity registry are ignored without a toast.
        if (type == null) return;
        ToastComponent toasts = Minecraft.getInstance().getToasts();
        BestiaryToast existing = toasts.getToast(BestiaryToast.class, Toast.NO_TOKEN);
        if (existing == null) {
            toasts.addToast(new BestiaryToast(type));
        } else {
            existing.add(type);
        }
    }

    private void add(EntityType<?> type) {
        // A type already queued is dropped and does not restart the timer.
        if (!this.types.contains(type)) {
            this.types.add(type);
            this.changed = true;
        }
    }

    private static ItemStack icon(EntityType<?> type) {
        SpawnEggItem egg = SpawnEggItem.byId(type);
        return egg != null ? new ItemStack(egg) : new ItemStack(Items.WRITABLE_BOOK);
    }

    @Override
    public Visibility render(GuiGraphics g, ToastComponent toasts, long time) {
        if (this.changed) {
            this.lastChanged = time;
            this.changed = false;
        }
        if (this.types.isEmpty()) return Visibility.HIDE;

        Font font = toasts.getMinecraft().font;
        g.blitSprite(BACKGROUND, 0, 0, this.width(), this.height());
        g.drawString(font, Component.translatable("toast.aoaplus.bestiary.title"), 30, 7, -11534256, false);

        // With multiplier 1 and three types, perEntry is 5000 / 3 ≈ 1666.7 ms, so at 4000 ms
        // elapsed i = min(2, 2.4) = 2; the max(1.0) keeps a zero multiplier from dividing by zero.
        double perEntry = DISPLAY_TIME * toasts.getNotificationDisplayTimeMultiplier() / this.types.size();
        int i = (int) Math.min(this.types.size() - 1, (time - this.lastChanged) / Math.max(1.0D, perEntry));
        // Clamps to the first entry if the elapsed time comes out negative.
        EntityType<?> type = this.types.get(Math.max(0, i));
        g.drawString(font, font.plainSubstrByWidth(type.getDescription().getString(), 125), 30, 18, -16777216, false);
        g.renderFakeItem(icon(type), 8, 8);

        // Hides once a full scaled period has passed since the last change, however many entries
        // were shown.
        return time - this.lastChanged >= DISPLAY_TIME * toasts.getNotificationDisplayTimeMultiplier() ? Visibility.HIDE : Visibility.SHOW;
    }
}
