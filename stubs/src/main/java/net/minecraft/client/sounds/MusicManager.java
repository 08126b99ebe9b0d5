// Stand-in for Minecraft: net.minecraft.client.sounds.MusicManager, with only what com.minovel.aoaplus uses.
package net.minecraft.client.sounds;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.Music;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

// Keeps the track that is playing; no audio is produced, so a track plays until it is stopped or replaced.
public class MusicManager {
    private final RandomSource random = RandomSource.create();
    private Music current;
    private SoundInstance playing;
    private int nextSongDelay = 100;

    public void startPlaying(Music music) {
        current = music;
        playing = new SimpleSoundInstance(music.getEvent().value().getLocation(), SoundSource.MUSIC, 1.0F, 1.0F, random, false, 0,
                SoundInstance.Attenuation.NONE, 0.0, 0.0, 0.0, true);
        nextSongDelay = Integer.MAX_VALUE;
    }

    public void stopPlaying() {
        current = null;
        playing = null;
    }

    public boolean isPlayingMusic(Music music) {
        return current != null && current.getEvent().value().getLocation().equals(music.getEvent().value().getLocation());
    }

    // Host side: the track playing now, or null.
    public SoundInstance getPlaying() {
        return playing;
    }

    // Host side, once a client tick with the music selected: a selection that replaces the current music stops another
    // track; with none playing, the selection starts after a delay between its min and max.
    public void tick(Music selected) {
        if (current != null && selected != null && !isPlayingMusic(selected) && selected.replaceCurrentMusic()) {
            stopPlaying();
            nextSongDelay = random.nextInt(Math.max(1, selected.getMinDelay() / 2));
        }
        if (current == null && selected != null) {
            // A delay above the max is redrawn between min and max here; Minecraft's MusicManager
            // lowers it to the max, and its tick takes no argument.
            if (nextSongDelay > selected.getMaxDelay())
                nextSongDelay = selected.getMinDelay() + random.nextInt(Math.max(1, selected.getMaxDelay() - selected.getMinDelay()));
            if (--nextSongDelay <= 0)
                startPlaying(selected);
        }
    }
}
