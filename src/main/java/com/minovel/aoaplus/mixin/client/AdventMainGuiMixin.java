/*
 * Injects at the start of AoA's initTabScreen. When no tab screen has been built yet and the
 * static selectedTab value reads as LEADERBOARDS, it stores a GuidesTab as the tab screen in its
 * place. The reflective field handle is looked up once and kept in a static field for later calls.
 */
package com.minovel.aoaplus.mixin.client;

import com.minovel.aoaplus.client.guides.GuidesTab;

import java.lang.reflect.Field;

import net.minecraft.client.gui.screens.Screen;
import net.tslat.aoa3.client.gui.adventgui.AdventMainGui;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Adds a "Guides" tab to AoA's expanded menu by swapping in our own tab screen
 *  for the leaderboards slot. The selected tab is read by reflection. */
@Mixin(value = AdventMainGui.class, remap = false)
public abstract class AdventMainGuiMixin {

    @Shadow private static Screen tabScreen;

    private static Field aoaplus$selectedTab;

    @Inject(method = "initTabScreen", at = @At("HEAD"))
    private void aoaplus$guidesTab(CallbackInfo ci) {
        // An existing tab screen is left alone, so the hook only fills an empty slot.
        if (tabScreen != null)
            return;

        try {
            if (aoaplus$selectedTab == null) {
                // selectedTab is looked up by name and made accessible; the get(null) that follows
                // works only because the field is static.
                aoaplus$selectedTab = AdventMainGui.class.getDeclaredField("selectedTab");
                aoaplus$selectedTab.setAccessible(true);
            }
            Object tab = aoaplus$selectedTab.get(null);

            // The check compares the value's string form, so the hook never needs the tab's type;
            // a null value is skipped.
            if (tab != null && "LEADERBOARDS".equals(tab.toString()))
                tabScreen = new GuidesTab();
        }
        catch (Exception e) {

        }
    }
}
