// Stand-in for Minecraft (Blaze3D): com.mojang.blaze3d.vertex.BufferBuilder, with only what com.minovel.aoaplus uses.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

// Collects vertex positions; colour and texture coordinates are not kept.
public class BufferBuilder implements VertexConsumer {
    private final VertexFormat.Mode mode;
    private final VertexFormat format;
    private final List<Vector3f> positions = new ArrayList<>();

    /**
     * Takes no ByteBufferBuilder, unlike Minecraft's constructor, and no vertex bytes are written.
     */
    public BufferBuilder(VertexFormat.Mode mode, VertexFormat format) {
        this.mode = mode;
        this.format = format;
    }

    @Override
    public VertexConsumer addVertex(float x, float y, float z) {
        positions.add(new Vector3f(x, y, z));
        return this;
    }

    @Override
    public VertexConsumer setColor(float red, float green, float blue, float alpha) {
        return this;
    }

    @Override
    public VertexConsumer setUv(float u, float v) {
        return this;
    }

    public MeshData buildOrThrow() {
        if (positions.isEmpty())
            throw new IllegalStateException("BufferBuilder was empty");
        return new MeshData(mode, format, List.copyOf(positions));
    }
}
