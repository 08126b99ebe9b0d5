/*
 * Registers client renderers for every Envers villager job type and for the sentinel when NeoForge
 * fires RegisterRenderers. Each uses SkinGlowRenderer, which draws the player model with one fixed
 * skin and adds a Glow layer whose texture is the skin name plus _glow. A job whose id is X
 * therefore needs textures/entity/lelyetia/envers_X.png and envers_X_glow.png in the aoaplus
 * namespace.
 */
package com.minovel.aoaplus.client;

import com.minovel.aoaplus.entity.lelyetia.EnversVillagerEntity;
import com.minovel.aoaplus.registry.EnversPeople;

import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.registries.DeferredHolder;

/**
 * Client-only renderers for the Envers villagers and the sentinel: each uses
 * its own skin on the player model plus a separate glow texture.
 */
public final class EnversPeopleClient {

    private static ResourceLocation tex(String name) {
        return ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/lelyetia/" + name + ".png");
    }

    /** Emissive layer drawn from a separate glow texture. */
    static final class Glow<T extends Mob, M extends HumanoidModel<T>> extends EyesLayer<T, M> {
        /**
         * Built once in the constructor and returned on every frame instead of calling
         * RenderType.eyes per render.
         */
        private final RenderType rt;

        Glow(RenderLayerParent<T, M> parent, ResourceLocation glow) {
            super(parent);
            this.rt = RenderType.eyes(glow);
        }

        @Override
        public RenderType renderType() {
            return rt;
        }
    }

    static final class SkinGlowRenderer<T extends Mob> extends HumanoidMobRenderer<T, HumanoidModel<T>> {
        /**
         * Resolved once at construction; every entity this renderer draws gets the same skin.
         */
        private final ResourceLocation skin;

        SkinGlowRenderer(EntityRendererProvider.Context c, String name) {
            super(c, new HumanoidModel<>(c.bakeLayer(ModelLayers.PLAYER)), 0.5F);
            this.skin = tex(name);
            addLayer(new Glow<>(this, tex(name + "_glow")));
        }

        @Override
        public ResourceLocation getTextureLocation(T e) {
            return skin;
        }
    }

    /**
     * Only adds a listener; the renderers are registered later, when the bus fires the event.
     */
    public static void init(IEventBus bus) {
        bus.addListener((EntityRenderersEvent.RegisterRenderers ev) -> {
            for (Map.Entry<EnversVillagerEntity.Job, DeferredHolder<EntityType<?>, EntityType<EnversVillagerEntity>>> e : EnversPeople.JOBS.entrySet()) {
                // The name is computed per entry before the factory lambda captures it, so each
                // job's factory keeps its own texture name.
                String name = "envers_" + e.getKey().id();
                ev.registerEntityRenderer(e.getValue().get(), c -> new SkinGlowRenderer<>(c, name));
            }

            // The sentinel is not in the JOBS map and uses a fixed texture name.
            ev.registerEntityRenderer(EnversPeople.SENTINEL.get(), c -> new SkinGlowRenderer<>(c, "envers_sentinelle"));
        });
    }
}
