// Stand-in for Minecraft: net.minecraft.sounds.SoundSource, with only what com.minovel.aoaplus uses.
package net.minecraft.sounds;

public enum SoundSource {
    /**
     * Six of the game's categories; HOSTILE, RECORDS, WEATHER and VOICE are absent.
     */
    MASTER, MUSIC, BLOCKS, NEUTRAL, PLAYERS, AMBIENT;
}
