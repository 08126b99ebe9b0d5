/*
 * Reads the pane's top, left and right edges, and reads or writes its scroll distance, which
 * BestiaryMenuMixin resets to 0 after opening a grid entry.
 */
package com.minovel.aoaplus.mixin.client;

import net.tslat.aoa3.client.gui.lib.ScrollablePane;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Scroll/layout fields on AoA's scroll pane that the bestiary grid needs. */
@Mixin(value = ScrollablePane.class, remap = false)
public interface ScrollablePaneAccessor {

    @Accessor("top") int aoaplus$top();

    @Accessor("left") int aoaplus$left();

    @Accessor("right") int aoaplus$right();

    @Accessor("distanceScrolled") float aoaplus$scrolled();

    @Accessor("distanceScrolled") void aoaplus$setScrolled(float scrolled);
}
