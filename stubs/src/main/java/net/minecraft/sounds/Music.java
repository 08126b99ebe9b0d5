// Stand-in for Minecraft: net.minecraft.sounds.Music, with only what com.minovel.aoaplus uses.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public class Music {
    private final Holder<SoundEvent> event;
    private final int minDelay;
    private final int maxDelay;
    private final boolean replaceCurrentMusic;

    public Music(Holder<SoundEvent> event, int minDelay, int maxDelay, boolean replaceCurrentMusic) {
        this.event = event;
        this.minDelay = minDelay;
        this.maxDelay = maxDelay;
        this.replaceCurrentMusic = replaceCurrentMusic;
    }

    public Holder<SoundEvent> getEvent() {
        return event;
    }

    public int getMinDelay() {
        return minDelay;
    }

    public int getMaxDelay() {
        return maxDelay;
    }

    public boolean replaceCurrentMusic() {
        return replaceCurrentMusic;
    }
}
