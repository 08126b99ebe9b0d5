// Stand-in for Minecraft: net.minecraft.world.InteractionHand, with only what com.minovel.aoaplus uses.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND;
}
