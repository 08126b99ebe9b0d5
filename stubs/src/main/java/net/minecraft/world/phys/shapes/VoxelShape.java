// Stand-in for Minecraft: net.minecraft.world.phys.shapes.VoxelShape, with only what com.minovel.aoaplus uses.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

// A shape inside one block, kept as boxes in block units (0..1, wider for tall shapes).
public class VoxelShape {
    private final List<AABB> boxes;

    public VoxelShape(List<AABB> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    public boolean isEmpty() {
        return boxes.isEmpty();
    }

    /**
     * The same unmodifiable list comes back on each call, unlike Minecraft, which builds a new
     * modifiable list.
     */
    public List<AABB> toAabbs() {
        return boxes;
    }

    // The highest coordinate on an axis, or negative infinity when empty.
    public double max(Direction.Axis axis) {
        double m = Double.NEGATIVE_INFINITY;
        for (AABB b : boxes) m = Math.max(m, axis == Direction.Axis.X ? b.maxX : axis == Direction.Axis.Y ? b.maxY : b.maxZ);
        return m;
    }
}
