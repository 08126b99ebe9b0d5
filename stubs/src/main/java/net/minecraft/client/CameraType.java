// Stand-in for Minecraft: net.minecraft.client.CameraType, with only what com.minovel.aoaplus uses.
package net.minecraft.client;

/**
 * This lacks THIRD_PERSON_FRONT.
 */
public enum CameraType {
    FIRST_PERSON,
    THIRD_PERSON_BACK
}
