// Stand-in for Minecraft: net.minecraft.sounds.SoundEvent, with only what com.minovel.aoaplus uses.
package net.minecraft.sounds;

public class SoundEvent {
}
