// Stand-in for Minecraft: net.minecraft.client.resources.sounds.SimpleSoundInstance, with only what com.minovel.aoaplus uses.
package net.minecraft.client.resources.sounds;

public class SimpleSoundInstance {
}
