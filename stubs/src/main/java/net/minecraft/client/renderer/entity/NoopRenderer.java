// Stand-in for Minecraft: net.minecraft.client.renderer.entity.NoopRenderer, with only what com.minovel.aoaplus uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class NoopRenderer<T extends Entity> extends EntityRenderer<T> {
    public NoopRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    // Draws nothing, so it has no texture.
    @Override
    public ResourceLocation getTextureLocation(T entity) {
        // Minecraft's returns the block atlas here, not null.
        return null;
    }
}
