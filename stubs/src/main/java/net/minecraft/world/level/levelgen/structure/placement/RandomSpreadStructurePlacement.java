// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.placement.RandomSpreadStructurePlacement, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure.placement;

import java.util.Random;

import net.minecraft.world.level.ChunkPos;

// At most one start per square cell of `spacing` chunks, kept `separation` chunks from the next cell.
public class RandomSpreadStructurePlacement {
    private final int spacing;
    private final int separation;
    private final RandomSpreadType spreadType;
    private final int salt;

    public RandomSpreadStructurePlacement(int spacing, int separation, RandomSpreadType spreadType, int salt) {
        this.spacing = spacing;
        this.separation = separation;
        this.spreadType = spreadType;
        this.salt = salt;
    }

    // The side of a cell, in chunks.
    public int spacing() {
        return spacing;
    }

    // The start chunk of the cell holding the chunk (x, z), the same for every chunk of that cell.
    public ChunkPos getPotentialStructureChunk(long seed, int x, int z) {
        int cellX = Math.floorDiv(x, spacing), cellZ = Math.floorDiv(z, spacing);
        // The cell is seeded with java.util.Random from its own mix of seed, cell and salt, so
        // starts land on other chunks than in Minecraft.
        Random random = new Random(seed + cellX * 0x5DEECE66DL + cellZ * 0x2545F4914F6CDD1DL + salt);
        int range = spacing - separation;
        int ox = random.nextInt(range), oz = random.nextInt(range);
        return new ChunkPos(cellX * spacing + ox, cellZ * spacing + oz);
    }
}
