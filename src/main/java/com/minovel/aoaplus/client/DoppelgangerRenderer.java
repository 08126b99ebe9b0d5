/*
 * Renders DoppelgangerEntity on the player model with player armor layers, textured with the skin
 * of this client's local player, so each viewer sees their own skin.
 */
package com.minovel.aoaplus.client;

import com.minovel.aoaplus.entity.legacy.doppelganger.DoppelgangerEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidArmorModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Wears the local player's skin, falling back to Steve when there is no local
 * player.
 */
public class DoppelgangerRenderer extends HumanoidMobRenderer<DoppelgangerEntity, HumanoidModel<DoppelgangerEntity>> {

    private static final ResourceLocation STEVE = ResourceLocation.withDefaultNamespace("textures/entity/player/wide/steve.png");

    public DoppelgangerRenderer(EntityRendererProvider.Context ctx) {
        // The player model layer is baked with a 0.5 shadow radius, and the inner and outer armor
        // models below use the matching player armor layers.
        super(ctx, new HumanoidModel<>(ctx.bakeLayer(ModelLayers.PLAYER)), 0.5F);
        addLayer(new HumanoidArmorLayer<>(this,
                new HumanoidArmorModel<>(ctx.bakeLayer(ModelLayers.PLAYER_INNER_ARMOR)),
                new HumanoidArmorModel<>(ctx.bakeLayer(ModelLayers.PLAYER_OUTER_ARMOR)),
                ctx.getModelManager()));
    }

    /** The local player's name; null without a local player. */
    public static Component localPlayerName() {
        LocalPlayer pl = Minecraft.getInstance().player;
        // Reads the same client player field as getTextureLocation, so both return their fallback
        // at the same moments.
        return pl != null ? pl.getName() : null;
    }

    @Override
    public ResourceLocation getTextureLocation(DoppelgangerEntity entity) {
        LocalPlayer pl = Minecraft.getInstance().player;
        // Looked up on every call rather than cached, so the texture follows whatever player the
        // client currently has; STEVE covers calls made while there is none.
        return pl != null ? pl.getSkin().texture() : STEVE;
    }
}
