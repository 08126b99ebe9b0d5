// Stand-in for Minecraft (Blaze3D): com.mojang.blaze3d.platform.GlStateManager, with only what com.minovel.aoaplus uses.
package com.mojang.blaze3d.platform;

public class GlStateManager {

    public enum DestFactor {
        ONE,
        ZERO
    }

    public enum SourceFactor {
        ONE,
        SRC_ALPHA
    }
}
