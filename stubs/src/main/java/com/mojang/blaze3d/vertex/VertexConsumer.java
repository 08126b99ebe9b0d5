// Stand-in for Minecraft (Blaze3D): com.mojang.blaze3d.vertex.VertexConsumer, with only what com.minovel.aoaplus uses.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public interface VertexConsumer {
    VertexConsumer addVertex(float x, float y, float z);

    VertexConsumer setColor(float red, float green, float blue, float alpha);

    VertexConsumer setUv(float u, float v);

    default VertexConsumer addVertex(Vector3f position) {
        return addVertex(position.x(), position.y(), position.z());
    }

    default VertexConsumer addVertex(Matrix4f pose, float x, float y, float z) {
        Vector3f position = pose.transformPosition(x, y, z, new Vector3f());
        return addVertex(position.x(), position.y(), position.z());
    }
}
