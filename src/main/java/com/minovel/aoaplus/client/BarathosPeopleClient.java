/*
 * Client-side rendering for the two Barathos humanoid NPC types. Both renderers reuse the baked
 * player model layer with a 0.5 shadow radius and differ only in the skin they pick. init must be
 * given the event bus before renderer registration fires; its listener then binds each entity type
 * to its renderer constructor.
 */
package com.minovel.aoaplus.client;

import com.minovel.aoaplus.entity.barathos.CrestDwellerEntity;
import com.minovel.aoaplus.entity.barathos.CrestWardenEntity;
import com.minovel.aoaplus.registry.BarathosPeople;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/** Rendus des PNJ de Barathos = squelette Steve + skins par variante. */
public final class BarathosPeopleClient {
    /**
     * Builds a texture path under the aoaplus namespace; for example "crest_dweller" gives
     * textures/entity/barathos/crest_dweller.png.
     */
    private static ResourceLocation tex(String n) { return ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/barathos/" + n + ".png"); }
    private static final ResourceLocation DWELLER = tex("crest_dweller");
    private static final ResourceLocation DWELLER_2 = tex("crest_dweller_2");
    private static final ResourceLocation WARDEN = tex("crest_warden");

    static final class Dweller extends HumanoidMobRenderer<CrestDwellerEntity, HumanoidModel<CrestDwellerEntity>> {
        Dweller(EntityRendererProvider.Context ctx) { super(ctx, new HumanoidModel<>(ctx.bakeLayer(ModelLayers.PLAYER)), 0.5F); }
        @Override public ResourceLocation getTextureLocation(CrestDwellerEntity e) {
            // Variant 1 selects the second dweller skin, and every other variant value, including
            // 0 or negatives, falls back to the first.
            return e.variant() == 1 ? DWELLER_2 : DWELLER;
        }
    }

    static final class Warden extends HumanoidMobRenderer<CrestWardenEntity, HumanoidModel<CrestWardenEntity>> {
        Warden(EntityRendererProvider.Context ctx) { super(ctx, new HumanoidModel<>(ctx.bakeLayer(ModelLayers.PLAYER)), 0.5F); }
        @Override public ResourceLocation getTextureLocation(CrestWardenEntity e) { return WARDEN; }
    }

    public static void init(IEventBus bus) {
        // The entity types are read through get() inside the listener, so they are resolved when
        // the registration event runs rather than when init is called.
        bus.addListener((EntityRenderersEvent.RegisterRenderers ev) -> {
            ev.registerEntityRenderer(BarathosPeople.CREST_DWELLER.get(), Dweller::new);
            ev.registerEntityRenderer(BarathosPeople.CREST_WARDEN.get(), Warden::new);
        });
    }
}
