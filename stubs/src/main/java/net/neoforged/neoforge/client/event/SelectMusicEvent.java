// Stand-in for NeoForge: net.neoforged.neoforge.client.event.SelectMusicEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.Music;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class SelectMusicEvent extends Event implements ICancellableEvent {
    private final SoundInstance playingMusic;
    private Music music;

    public SelectMusicEvent(Music music, SoundInstance playingMusic) {
        this.music = music;
        this.playingMusic = playingMusic;
    }

    public Music getMusic() {
        return music;
    }

    public SoundInstance getPlayingMusic() {
        return playingMusic;
    }

    public void setMusic(Music music) {
        this.music = music;
    }

    // Sets the music and cancels the event, so later listeners see it only when they receive cancelled events.
    public void overrideMusic(Music music) {
        this.music = music;
        setCanceled(true);
    }
}
