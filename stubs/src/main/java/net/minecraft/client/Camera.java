// Stand-in for Minecraft: net.minecraft.client.Camera, with only what com.minovel.aoaplus uses.
package net.minecraft.client;

public class Camera {
}
