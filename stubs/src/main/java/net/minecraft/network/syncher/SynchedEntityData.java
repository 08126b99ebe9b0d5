// Stand-in for Minecraft: net.minecraft.network.syncher.SynchedEntityData, with only what com.minovel.aoaplus uses.
package net.minecraft.network.syncher;

public class SynchedEntityData {

    public static class Builder {
    }
}
