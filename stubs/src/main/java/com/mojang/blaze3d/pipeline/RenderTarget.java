// Stand-in for Minecraft (Blaze3D): com.mojang.blaze3d.pipeline.RenderTarget, with only what com.minovel.aoaplus uses.
package com.mojang.blaze3d.pipeline;

public class RenderTarget {
}
