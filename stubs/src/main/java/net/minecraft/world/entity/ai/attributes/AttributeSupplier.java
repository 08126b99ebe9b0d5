// Stand-in for Minecraft: net.minecraft.world.entity.ai.attributes.AttributeSupplier, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.attributes;

public class AttributeSupplier {

    public static class Builder {
    }
}
