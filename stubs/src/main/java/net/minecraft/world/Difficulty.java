// Stand-in for Minecraft: net.minecraft.world.Difficulty, with only what com.minovel.aoaplus uses.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD;

    public int getId() {
        return ordinal();
    }
}
