// Stand-in for Minecraft: net.minecraft.world.entity.EquipmentSlot, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    /**
     * Alphabetical and without BODY, unlike Minecraft's order, which starts with the hands.
     */
    CHEST, FEET, HEAD, LEGS, MAINHAND, OFFHAND;
}
