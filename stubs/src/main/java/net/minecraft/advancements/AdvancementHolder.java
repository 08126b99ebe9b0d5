// Stand-in for Minecraft: net.minecraft.advancements.AdvancementHolder, with only what com.minovel.aoaplus uses.
package net.minecraft.advancements;

public class AdvancementHolder {
}
