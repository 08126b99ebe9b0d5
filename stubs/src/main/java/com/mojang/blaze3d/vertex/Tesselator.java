// Stand-in for Minecraft (Blaze3D): com.mojang.blaze3d.vertex.Tesselator, with only what com.minovel.aoaplus uses.
package com.mojang.blaze3d.vertex;

public class Tesselator {
    private static final Tesselator INSTANCE = new Tesselator();

    public static Tesselator getInstance() {
        return INSTANCE;
    }

    /**
     * Builders share no byte buffer, unlike Minecraft's Tesselator.
     */
    public BufferBuilder begin(VertexFormat.Mode mode, VertexFormat format) {
        return new BufferBuilder(mode, format);
    }
}
