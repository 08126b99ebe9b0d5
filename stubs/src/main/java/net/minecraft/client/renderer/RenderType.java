// Stand-in for Minecraft: net.minecraft.client.renderer.RenderType, with only what com.minovel.aoaplus uses.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    private final String name;
    private final ResourceLocation texture;

    private RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    public static RenderType entityCutoutNoCull(ResourceLocation texture) {
        // A new object each call, without equals; Minecraft memoises one per texture.
        return new RenderType("entity_cutout_no_cull", texture);
    }

    public static RenderType eyes(ResourceLocation texture) {
        return new RenderType("eyes", texture);
    }

    @Override
    public String toString() {
        return name + "[" + texture + "]";
    }
}
