// Stand-in for Minecraft (Blaze3D): com.mojang.blaze3d.vertex.BufferUploader, with only what com.minovel.aoaplus uses.
package com.mojang.blaze3d.vertex;

public class BufferUploader {
    // Nothing is drawn by the stand-in.
    public static void drawWithShader(MeshData mesh) {
    }
}
