// Stand-in for Minecraft (Blaze3D): com.mojang.blaze3d.vertex.DefaultVertexFormat, with only what com.minovel.aoaplus uses.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
    public static final VertexFormat POSITION = new VertexFormat("position");
    public static final VertexFormat POSITION_COLOR = new VertexFormat("position_color");
    public static final VertexFormat POSITION_TEX = new VertexFormat("position_tex");
}
