package com.minovel.aoaplus.client.sound;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.resources.sounds.TickableSoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

/**
 * Musique d'ambiance avec fondu d'entrée et de sortie. Le volume monte par tick jusqu'à 1 ; après
 * {@link #fadeOut()}, il descend jusqu'à zéro et l'instance se déclare arrêtée.
 */
public class FadingMusic extends SimpleSoundInstance implements TickableSoundInstance {
    public static final int FADE_IN = 40;   // durée du fondu d'entrée, en ticks
    public static final int FADE_OUT = 60;  // durée du fondu de sortie, en ticks

    private final float step;
    private boolean fadingOut;
    private boolean stopped;

    public FadingMusic(SoundEvent sound, boolean fadeIn) {
        // Fade-in starts at 0.001 rather than full volume. At 1/40 per tick it reaches 1 after 40
        // ticks, because the last step is clamped by Math.min.
        super(sound.getLocation(), SoundSource.MUSIC, fadeIn ? 0.001F : 1.0F, 1.0F,
                SoundInstance.createUnseededRandom(), false, 0, Attenuation.NONE, 0.0, 0.0, 0.0, true);
        // The step is derived from FADE_IN, so changing that constant changes the fade-in length
        // and no other code needs editing.
        this.step = 1.0F / FADE_IN;
    }

    /** Lance le fondu de sortie ; l'instance se coupe d'elle-même à zéro. */
    public void fadeOut() {
        this.fadingOut = true;
    }

    public boolean isFadingOut() {
        return fadingOut;
    }

    @Override
    public boolean isStopped() {
        return stopped;
    }

    @Override
    public void tick() {
        // Fading out takes precedence, so once fadeOut() is called any unfinished fade-in stops
        // rising.
        if (fadingOut) {
            this.volume -= 1.0F / FADE_OUT;
            // A step of 1/60 takes full volume to zero in about 60 ticks. The 0.001 threshold
            // absorbs float rounding left after the last step. The stopped flag is never reset.
            if (this.volume <= 0.001F) {
                this.volume = 0.0F;
                this.stopped = true;
            }
        } else if (this.volume < 1.0F) {
            this.volume = Math.min(1.0F, this.volume + this.step);
        }
    }

    @Override
    public boolean canStartSilent() {
        // Le fondu d'entrée démarre à un volume quasi nul : le son doit pouvoir démarrer malgré tout.
        return true;
    }
}
