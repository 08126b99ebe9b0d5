// Stand-in for Minecraft: net.minecraft.client.CameraType, with only what com.minovel.aoaplus uses.
package net.minecraft.client;

public class CameraType {
}
