// Stand-in for Minecraft: net.minecraft.client.DeltaTracker, with only what com.minovel.aoaplus uses.
package net.minecraft.client;

@FunctionalInterface
public interface DeltaTracker {
    float getGameTimeDeltaPartialTick(boolean runsNormally);
}
