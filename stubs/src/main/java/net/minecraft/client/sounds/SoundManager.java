// Stand-in for Minecraft: net.minecraft.client.sounds.SoundManager, with only what com.minovel.aoaplus uses.
package net.minecraft.client.sounds;

import java.util.LinkedHashSet;
import java.util.List;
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

    // Host side, once a client tick: the tickable sounds playing tick; those that report stopped end.
    public void tick() {
        for (SoundInstance sound : List.copyOf(playing))
            if (sound instanceof TickableSoundInstance tickable && !tickable.isStopped())
                tickable.tick();
        playing.removeIf(sound -> sound instanceof TickableSoundInstance tickable && tickable.isStopped());
    }

    // Host side: the sounds playing now, oldest first.
    public List<SoundInstance> getPlaying() {
        playing.removeIf(sound -> sound instanceof TickableSoundInstance tickable && tickable.isStopped());
        return List.copyOf(playing);
    }

    public boolean isActive(SoundInstance sound) {
        if (sound instanceof TickableSoundInstance tickable && tickable.isStopped())
            playing.remove(sound);
        return playing.contains(sound);
    }
}
