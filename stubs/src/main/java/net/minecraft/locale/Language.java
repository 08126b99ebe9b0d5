// Stand-in for Minecraft: net.minecraft.locale.Language, with only what com.minovel.aoaplus uses.
package net.minecraft.locale;

public class Language {
}
