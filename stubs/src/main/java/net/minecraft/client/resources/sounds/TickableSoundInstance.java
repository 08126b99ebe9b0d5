// Stand-in for Minecraft: net.minecraft.client.resources.sounds.TickableSoundInstance, with only what com.minovel.aoaplus uses.
package net.minecraft.client.resources.sounds;

public interface TickableSoundInstance extends SoundInstance {
    boolean isStopped();

    void tick();
}
