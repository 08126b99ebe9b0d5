// Stand-in for Minecraft: net.minecraft.core.Direction, with only what com.minovel.aoaplus uses.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.mojang.serialization.Codec;

import net.minecraft.util.RandomSource;
import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
    DOWN("down", Axis.Y, 0, -1, 0),
    UP("up", Axis.Y, 0, 1, 0),
    NORTH("north", Axis.Z, 0, 0, -1),
    SOUTH("south", Axis.Z, 0, 0, 1),
    WEST("west", Axis.X, -1, 0, 0),
    EAST("east", Axis.X, 1, 0, 0);

    public static final Codec<Direction> CODEC = StringRepresentable.fromEnum(Direction::values);
    // Horizontal directions in clockwise order, starting from south (2D data values 0..3).
    private static final Direction[] BY_2D = { SOUTH, WEST, NORTH, EAST };

    private final String name;
    private final Axis axis;
    private final int stepX;
    private final int stepY;
    private final int stepZ;

    Direction(String name, Axis axis, int stepX, int stepY, int stepZ) {
        this.name = name;
        this.axis = axis;
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
    }

    public int getStepX() {
        return stepX;
    }

    public int getStepY() {
        return stepY;
    }

    public int getStepZ() {
        return stepZ;
    }

    public Axis getAxis() {
        return axis;
    }

    public Direction getOpposite() {
        switch (this) {
            case DOWN: return UP;
            case UP: return DOWN;
            case NORTH: return SOUTH;
            case SOUTH: return NORTH;
            case WEST: return EAST;
            default: return WEST;
        }
    }

    // Turns a horizontal direction a quarter to the right seen from above; vertical ones stay.
    public Direction getClockWise() {
        switch (this) {
            case NORTH: return EAST;
            case EAST: return SOUTH;
            case SOUTH: return WEST;
            case WEST: return NORTH;
            // Vertical directions return unchanged here; Minecraft's getClockWise throws
            // IllegalStateException for them.
            default: return this;
        }
    }

    public Direction getCounterClockWise() {
        switch (this) {
            case NORTH: return WEST;
            case WEST: return SOUTH;
            case SOUTH: return EAST;
            case EAST: return NORTH;
            // The same holds for getCounterClockWise: Minecraft throws on up and down, but this
            // returns them.
            default: return this;
        }
    }

    public int get2DDataValue() {
        for (int i = 0; i < BY_2D.length; i++) if (BY_2D[i] == this) return i;
        return -1;
    }

    public static Direction from2DDataValue(int value) {
        // floorMod maps -1 to 3 (east); Minecraft takes the absolute remainder, so -1 gives 1
        // (west).
        return BY_2D[Math.floorMod(value, 4)];
    }

    // Yaw in degrees: south 0, west 90, north 180, east 270.
    public float toYRot() {
        int v = get2DDataValue();
        // Up and down give 0 here; Minecraft masks their data value of -1 with 3 and gives 270.
        return v < 0 ? 0.0F : v * 90.0F;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getSerializedName() {
        return name;
    }

    public enum Axis implements StringRepresentable {
        X("x"), Y("y"), Z("z");

        private final String name;

        Axis(String name) {
            this.name = name;
        }

        @Override
        public String getSerializedName() {
            return name;
        }
    }

    public enum Plane implements Iterable<Direction> {
        HORIZONTAL(NORTH, EAST, SOUTH, WEST),
        VERTICAL(UP, DOWN);

        private final Direction[] faces;

        Plane(Direction... faces) {
            this.faces = faces;
        }

        public Direction getRandomDirection(RandomSource random) {
            return faces[random.nextInt(faces.length)];
        }

        public List<Direction> shuffledCopy(RandomSource random) {
            List<Direction> list = new ArrayList<>(List.of(faces));
            for (int i = list.size() - 1; i > 0; i--) {
                int j = random.nextInt(i + 1);
                Direction t = list.get(i);
                list.set(i, list.get(j));
                list.set(j, t);
            }
            return list;
        }

        @Override
        public Iterator<Direction> iterator() {
            return List.of(faces).iterator();
        }
    }
}
