// Stand-in for Minecraft: net.minecraft.client.resources.sounds.SoundInstance, with only what com.minovel.aoaplus uses.
package net.minecraft.client.resources.sounds;

public class SoundInstance {

    public static class Attenuation {
    }
}
