// Stand-in for Minecraft (Blaze3D): com.mojang.blaze3d.vertex.BufferUploader, with only what com.minovel.aoaplus uses.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class BufferUploader {
    // Host side: the meshes handed over, oldest first (nothing is drawn by the stand-in).
    public static final List<MeshData> DRAWN = new ArrayList<>();

    public static void drawWithShader(MeshData mesh) {
        DRAWN.add(mesh);
        com.mojang.blaze3d.systems.RenderSystem.drawn(mesh.mode().name().toLowerCase(java.util.Locale.ROOT) + " of " + mesh.positions().size()
                + " vertices (" + mesh.format() + ")", mesh.format().toString());
    }
}
