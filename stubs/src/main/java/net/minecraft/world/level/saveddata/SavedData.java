// Stand-in for Minecraft: net.minecraft.world.level.saveddata.SavedData, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.saveddata;

public class SavedData {

    public static class Factory {
    }
}
