// Stand-in for Minecraft: net.minecraft.client.sounds.MusicManager, with only what com.minovel.aoaplus uses.
package net.minecraft.client.sounds;

import net.minecraft.sounds.Music;

// Keeps the track that is playing; no audio is produced.
public class MusicManager {
    private Music current;

    public void startPlaying(Music music) {
        current = music;
    }

    public void stopPlaying() {
        current = null;
    }

    public boolean isPlayingMusic(Music music) {
        return current != null && current.getEvent().value().getLocation().equals(music.getEvent().value().getLocation());
    }
}
