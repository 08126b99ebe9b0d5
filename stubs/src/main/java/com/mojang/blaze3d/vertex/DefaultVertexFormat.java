// Stand-in for Minecraft (Blaze3D): com.mojang.blaze3d.vertex.DefaultVertexFormat, with only what com.minovel.aoaplus uses.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
}
