// Stand-in for Minecraft: net.minecraft.sounds.SoundEvent, with only what com.minovel.aoaplus uses.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    private final ResourceLocation location;

    protected SoundEvent(ResourceLocation location) {
        this.location = location;
    }

    /**
     * Keeps no hearing range, unlike Minecraft, where such events scale range with volume.
     */
    public static SoundEvent createVariableRangeEvent(ResourceLocation location) {
        return new SoundEvent(location);
    }

    public ResourceLocation getLocation() {
        return location;
    }

    @Override
    public String toString() {
        return "SoundEvent{" + location + "}";
    }
}
