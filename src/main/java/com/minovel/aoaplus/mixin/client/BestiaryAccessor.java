/*
 * Exposes five fields of AoA's bestiary tab: the open entry's index and entity, its stats text
 * lines, and the adjusted mouse coordinates used for hover checks.
 */
package com.minovel.aoaplus.mixin.client;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.tslat.aoa3.client.gui.adventgui.AdventGuiTabBestiary;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Fields on AoA's bestiary tab that the drops tracker + grid need. */
@Mixin(value = AdventGuiTabBestiary.class, remap = false)
public interface BestiaryAccessor {

    /**
     * BestiaryMenuMixin treats an index below zero as no open entry.
     */
    @Accessor("openEntryIndex")
    int aoaplus$openEntryIndex();

    @Accessor("openEntryInstance")
    Entity aoaplus$openEntryInstance();

    @Accessor("openEntryStatsLines")
    List<String> aoaplus$statsLines();

    @Accessor("adjustedMouseX") int aoaplus$mouseX();

    @Accessor("adjustedMouseY") int aoaplus$mouseY();
}
