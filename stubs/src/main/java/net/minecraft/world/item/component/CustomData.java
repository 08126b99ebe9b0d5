// Stand-in for Minecraft: net.minecraft.world.item.component.CustomData, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.component;

public class CustomData {
}
