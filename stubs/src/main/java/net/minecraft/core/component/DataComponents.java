// Stand-in for Minecraft: net.minecraft.core.component.DataComponents, with only what com.minovel.aoaplus uses.
package net.minecraft.core.component;

public class DataComponents {
}
