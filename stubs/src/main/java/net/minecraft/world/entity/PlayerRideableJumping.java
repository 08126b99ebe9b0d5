// Stand-in for Minecraft: net.minecraft.world.entity.PlayerRideableJumping, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity;

public interface PlayerRideableJumping {
    void onPlayerJump(int power);

    boolean canJump();

    void handleStartJump(int power);

    void handleStopJump();
}
