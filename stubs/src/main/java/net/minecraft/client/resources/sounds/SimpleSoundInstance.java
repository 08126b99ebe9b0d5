// Stand-in for Minecraft: net.minecraft.client.resources.sounds.SimpleSoundInstance, with only what com.minovel.aoaplus uses.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public class SimpleSoundInstance extends AbstractSoundInstance {
    public SimpleSoundInstance(ResourceLocation location, SoundSource source, float volume, float pitch, RandomSource random,
                               boolean looping, int delay, SoundInstance.Attenuation attenuation, double x, double y, double z,
                               boolean relative) {
        super(location, source, random);
        this.volume = volume;
        this.pitch = pitch;
        this.looping = looping;
        this.delay = delay;
        this.attenuation = attenuation;
        this.x = x;
        this.y = y;
        this.z = z;
        this.relative = relative;
    }

    // A non-positional sound in the master channel.
    public static SimpleSoundInstance forUI(SoundEvent sound, float pitch) {
        // Volume is 1.0 here; Minecraft's two-argument forUI plays at 0.25.
        return new SimpleSoundInstance(sound.getLocation(), SoundSource.MASTER, 1.0F, pitch, SoundInstance.createUnseededRandom(),
                false, 0, SoundInstance.Attenuation.NONE, 0.0, 0.0, 0.0, true);
    }
}
