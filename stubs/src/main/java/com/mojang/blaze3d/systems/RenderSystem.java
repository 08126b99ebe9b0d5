// Stand-in for Minecraft (Blaze3D): com.mojang.blaze3d.systems.RenderSystem, with only what com.minovel.aoaplus uses.
package com.mojang.blaze3d.systems;

public class RenderSystem {
}
