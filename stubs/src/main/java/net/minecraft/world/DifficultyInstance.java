// Stand-in for Minecraft: net.minecraft.world.DifficultyInstance, with only what com.minovel.aoaplus uses.
package net.minecraft.world;

/**
 * Lacks Minecraft's effective difficulty value.
 */
public class DifficultyInstance {
    private final Difficulty base;

    public DifficultyInstance(Difficulty base) {
        this.base = base;
    }

    public Difficulty getDifficulty() {
        return base;
    }
}
