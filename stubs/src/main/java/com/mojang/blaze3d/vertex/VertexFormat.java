// Stand-in for Minecraft (Blaze3D): com.mojang.blaze3d.vertex.VertexFormat, with only what com.minovel.aoaplus uses.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    private final String name;

    VertexFormat(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public enum Mode {
        QUADS,
        TRIANGLE_FAN
    }
}
