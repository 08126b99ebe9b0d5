// Stand-in for Minecraft: net.minecraft.sounds.Music, with only what com.minovel.aoaplus uses.
package net.minecraft.sounds;

public class Music {
}
