// Stand-in for Minecraft: net.minecraft.world.item.TooltipFlag, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

/**
 * Lacks isCreative, which Minecraft's TooltipFlag also declares.
 */
public interface TooltipFlag {
    TooltipFlag NORMAL = () -> false;
    TooltipFlag ADVANCED = () -> true;

    boolean isAdvanced();
}
