// Stand-in for Minecraft: net.minecraft.sounds.SoundEvents, with only what com.minovel.aoaplus uses.
package net.minecraft.sounds;

public class SoundEvents {
}
