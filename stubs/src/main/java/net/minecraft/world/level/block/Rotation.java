// Stand-in for Minecraft: net.minecraft.world.level.block.Rotation, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.util.RandomSource;

// Quarter turns about the y axis, seen from above.
public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    public static Rotation getRandom(RandomSource random) {
        return values()[random.nextInt(values().length)];
    }

    public static List<Rotation> getShuffled(RandomSource random) {
        List<Rotation> list = new ArrayList<>(List.of(values()));
        // The shuffle uses a java.util.Random seeded from the source, so for the same seed the
        // order differs from Minecraft's.
        Collections.shuffle(list, new Random(random.nextLong()));
        return list;
    }
}
