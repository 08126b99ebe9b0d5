// Stand-in for Minecraft: net.minecraft.client.resources.sounds.AbstractTickableSoundInstance, with only what com.minovel.aoaplus uses.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public abstract class AbstractTickableSoundInstance extends AbstractSoundInstance implements TickableSoundInstance {
    private boolean stopped;

    protected AbstractTickableSoundInstance(SoundEvent soundEvent, SoundSource source, RandomSource random) {
        super(soundEvent.getLocation(), source, random);
    }

    @Override
    public boolean isStopped() {
        return stopped;
    }

    protected final void stop() {
        stopped = true;
    }
}
