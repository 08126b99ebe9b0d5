/*
 * Gives PixonEntity a renderer that draws nothing, by inheriting NoopRenderer; the constructor
 * only passes the context on.
 */
package com.minovel.aoaplus.client;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.tslat.aoa3.content.entity.misc.PixonEntity;

/**
 * Draws no body and no shadow: on the client a Pixon is seen only through the orb particles that
 * {@link com.minovel.aoaplus.mixin.PixonEntityMixin} emits around it.
 */
public class PixonRenderer extends NoopRenderer<PixonEntity> {
    public PixonRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
    }
}
