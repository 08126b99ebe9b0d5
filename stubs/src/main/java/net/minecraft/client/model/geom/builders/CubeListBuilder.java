// Stand-in for Minecraft: net.minecraft.client.model.geom.builders.CubeListBuilder, with only what com.minovel.aoaplus uses.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    /**
     * Holds public Cube records, where Minecraft keeps CubeDefinition entries.
     */
    private final List<Cube> cubes = new ArrayList<>();
    private int xTexOffs;
    private int yTexOffs;
    private boolean mirror;

    public static CubeListBuilder create() {
        return new CubeListBuilder();
    }

    public CubeListBuilder texOffs(int xTexOffs, int yTexOffs) {
        this.xTexOffs = xTexOffs;
        this.yTexOffs = yTexOffs;
        return this;
    }

    public CubeListBuilder mirror() {
        return mirror(true);
    }

    public CubeListBuilder mirror(boolean mirror) {
        this.mirror = mirror;
        return this;
    }

    public CubeListBuilder addBox(float originX, float originY, float originZ, float dimensionX, float dimensionY, float dimensionZ) {
        return addBox(originX, originY, originZ, dimensionX, dimensionY, dimensionZ, CubeDeformation.NONE);
    }

    public CubeListBuilder addBox(float originX, float originY, float originZ, float dimensionX, float dimensionY, float dimensionZ,
                                  CubeDeformation deformation) {
        cubes.add(new Cube(xTexOffs, yTexOffs, originX, originY, originZ, dimensionX, dimensionY, dimensionZ, deformation, mirror));
        return this;
    }

    List<Cube> getCubes() {
        return List.copyOf(cubes);
    }

    // One box as it was added: texture offset, origin, size, deformation and mirror flag.
    public record Cube(int xTexOffs, int yTexOffs, float originX, float originY, float originZ,
                       float dimensionX, float dimensionY, float dimensionZ, CubeDeformation deformation, boolean mirror) {
    }
}
