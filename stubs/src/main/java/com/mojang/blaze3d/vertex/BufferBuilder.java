// Stand-in for Minecraft (Blaze3D): com.mojang.blaze3d.vertex.BufferBuilder, with only what com.minovel.aoaplus uses.
package com.mojang.blaze3d.vertex;

public class BufferBuilder {
}
