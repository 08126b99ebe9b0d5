// Stand-in for Minecraft: net.minecraft.client.resources.sounds.SoundInstance, with only what com.minovel.aoaplus uses.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public interface SoundInstance {
    static RandomSource createUnseededRandom() {
        return RandomSource.create();
    }

    ResourceLocation getLocation();

    default boolean canStartSilent() {
        return false;
    }

    enum Attenuation {
        NONE,
        LINEAR
    }
}
