// Stand-in for Minecraft: net.minecraft.client.Options, with only what com.minovel.aoaplus uses.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.sounds.SoundSource;

/**
 * Keeps every option in memory only; unlike Minecraft, nothing is read from or written to an
 * options file.
 */
public class Options {
    public boolean hideGui;
    private final OptionInstance<ParticleStatus> particles = new OptionInstance<>(ParticleStatus.ALL);
    private final Map<SoundSource, Float> soundSourceVolumes = new HashMap<>();
    private CameraType cameraType = CameraType.FIRST_PERSON;

    public OptionInstance<ParticleStatus> particles() {
        return particles;
    }

    // 1 (full volume) for a source that was never set.
    public float getSoundSourceVolume(SoundSource source) {
        return soundSourceVolumes.getOrDefault(source, 1.0F);
    }

    public void setSoundSourceVolume(SoundSource source, float volume) {
        soundSourceVolumes.put(source, volume);
    }

    public CameraType getCameraType() {
        return cameraType;
    }

    public void setCameraType(CameraType cameraType) {
        this.cameraType = cameraType;
    }
}
