// Stand-in for Minecraft: net.minecraft.client.sounds.SoundManager, with only what com.minovel.aoaplus uses.
package net.minecraft.client.sounds;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.resources.sounds.TickableSoundInstance;

// Keeps the sounds that are playing; no audio is produced. A tickable sound stops being active once it reports stopped.
public class SoundManager {
    private final Set<SoundInstance> playing = new LinkedHashSet<>();

    public void play(SoundInstance sound) {
        playing.add(sound);
    }

    public void stop(SoundInstance sound) {
        playing.remove(sound);
    }

    public boolean isActive(SoundInstance sound) {
        if (sound instanceof TickableSoundInstance tickable && tickable.isStopped())
            playing.remove(sound);
        return playing.contains(sound);
    }
}
