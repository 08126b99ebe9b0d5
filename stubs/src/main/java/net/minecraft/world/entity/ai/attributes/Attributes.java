// Stand-in for Minecraft: net.minecraft.world.entity.ai.attributes.Attributes, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
}
