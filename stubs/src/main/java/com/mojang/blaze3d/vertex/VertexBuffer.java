// Stand-in for Minecraft (Blaze3D): com.mojang.blaze3d.vertex.VertexBuffer, with only what com.minovel.aoaplus uses.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.renderer.ShaderInstance;

import org.joml.Matrix4f;

// Nothing reaches a GPU: binding, uploading and drawing do nothing.
public class VertexBuffer {
    public VertexBuffer(Usage usage) {
    }

    public void bind() {
    }

    public static void unbind() {
    }

    public void upload(MeshData mesh) {
    }

    public void drawWithShader(Matrix4f modelView, Matrix4f projection, ShaderInstance shader) {
    }

    public enum Usage {
        STATIC
    }
}
