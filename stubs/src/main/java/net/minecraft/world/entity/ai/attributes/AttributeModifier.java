// Stand-in for Minecraft: net.minecraft.world.entity.ai.attributes.AttributeModifier, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;

public record AttributeModifier(ResourceLocation id, double amount, Operation operation) {

    public enum Operation {
        /** Added to the base value. */
        ADD_VALUE,
        /** The base (after additions) times the amount, added. */
        ADD_MULTIPLIED_BASE,
        /** The running total multiplied by (1 + amount). */
        ADD_MULTIPLIED_TOTAL;
    }
}
