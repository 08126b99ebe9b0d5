// Stand-in for Minecraft: net.minecraft.tags.BlockTags, with only what com.minovel.aoaplus uses.
package net.minecraft.tags;

public class BlockTags {
}
