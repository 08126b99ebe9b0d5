// Stand-in for Minecraft: net.minecraft.tags.DamageTypeTags, with only what com.minovel.aoaplus uses.
package net.minecraft.tags;

public class DamageTypeTags {
}
