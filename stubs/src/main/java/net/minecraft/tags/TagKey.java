// Stand-in for Minecraft: net.minecraft.tags.TagKey, with only what com.minovel.aoaplus uses.
package net.minecraft.tags;

public class TagKey<T> {
}
