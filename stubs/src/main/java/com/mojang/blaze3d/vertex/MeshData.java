// Stand-in for Minecraft (Blaze3D): com.mojang.blaze3d.vertex.MeshData, with only what com.minovel.aoaplus uses.
package com.mojang.blaze3d.vertex;

import java.util.List;

import org.joml.Vector3f;

public record MeshData(VertexFormat.Mode mode, VertexFormat format, List<Vector3f> positions) {
}
