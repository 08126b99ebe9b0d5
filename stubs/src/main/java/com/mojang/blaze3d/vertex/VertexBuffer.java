// Stand-in for Minecraft (Blaze3D): com.mojang.blaze3d.vertex.VertexBuffer, with only what com.minovel.aoaplus uses.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.renderer.ShaderInstance;

import org.joml.Matrix4f;

// Nothing reaches a GPU: the mesh uploaded is kept, and a draw is told to RenderSystem.
public class VertexBuffer {
    private MeshData mesh;

    public VertexBuffer(Usage usage) {
    }

    public void bind() {
    }

    public static void unbind() {
    }

    public void upload(MeshData mesh) {
        this.mesh = mesh;
    }

    public void drawWithShader(Matrix4f modelView, Matrix4f projection, ShaderInstance shader) {
        if (mesh != null)
            com.mojang.blaze3d.systems.RenderSystem.drawn("buffer of " + mesh.positions().size() / 4 + " quads (" + mesh.format() + ")", mesh.format().toString());
    }

    public enum Usage {
        STATIC
    }
}
