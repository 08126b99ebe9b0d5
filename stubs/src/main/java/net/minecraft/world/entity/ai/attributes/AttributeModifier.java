// Stand-in for Minecraft: net.minecraft.world.entity.ai.attributes.AttributeModifier, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.attributes;

public class AttributeModifier {

    public static class Operation {
    }
}
