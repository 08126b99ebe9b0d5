/*
 * Registers the model layer definitions and entity renderers for four legacy mobs on the mod event
 * bus passed to init. Each mob's layer id comes from layer() and is used twice, once to register
 * the definition and once when the renderer bakes it, so both calls must name the same layer. Each
 * texture comes from tex() under the aoa3 namespace.
 */
package com.minovel.aoaplus.client;

import com.minovel.aoaplus.client.model.legacy112.ConiferonModel;
import com.minovel.aoaplus.client.model.legacy112.GoldorthModel;
import com.minovel.aoaplus.client.model.legacy112.HoronModel;
import com.minovel.aoaplus.client.model.legacy112.PenumbraModel;
import com.minovel.aoaplus.legacy112.L112;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Model layers and renderers for the legacy 1.12 mobs: Coniferon,
 * Goldorth, Horon and Penumbra.
 */
public final class L112Client {

	/**
	 * Layer ids sit in the aoaplus namespace under legacy112/, so "horon" gives
	 * aoaplus:legacy112/horon with the layer name "main".
	 */
	private static ModelLayerLocation layer(String n) {
		return new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("aoaplus", "legacy112/" + n), "main");
	}

	/**
	 * For example, "goldorth" resolves to aoa3:textures/entity/legacy112/goldorth.png.
	 */
	private static ResourceLocation tex(String n) {
		return ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/legacy112/" + n + ".png");
	}

	public static void init(IEventBus bus) {
		bus.addListener((EntityRenderersEvent.RegisterLayerDefinitions ev) -> {
			ev.registerLayerDefinition(layer("coniferon"), ConiferonModel::createLayer);
			ev.registerLayerDefinition(layer("goldorth"), GoldorthModel::createLayer);
			ev.registerLayerDefinition(layer("horon"), HoronModel::createLayer);
			ev.registerLayerDefinition(layer("penumbra"), PenumbraModel::createLayer);
		});

		bus.addListener((EntityRenderersEvent.RegisterRenderers ev) -> {
			// Each factory runs with the renderer context, bakes the layer registered above into
			// that mob's model, and hands LegacyMobRenderer two per-mob numbers plus the texture.
			ev.registerEntityRenderer(L112.CONIFERON.get(),
					ctx -> new LegacyMobRenderer<>(ctx, new ConiferonModel<>(ctx.bakeLayer(layer("coniferon"))),
							0.75f, 1.5f, tex("coniferon")));
			ev.registerEntityRenderer(L112.GOLDORTH.get(),
					ctx -> new LegacyMobRenderer<>(ctx, new GoldorthModel<>(ctx.bakeLayer(layer("goldorth"))),
							1.0f, 1.2f, tex("goldorth")));
			ev.registerEntityRenderer(L112.HORON.get(),
					ctx -> new LegacyMobRenderer<>(ctx, new HoronModel<>(ctx.bakeLayer(layer("horon"))),
							0.75f, 1.2f, tex("horon")));
			ev.registerEntityRenderer(L112.PENUMBRA.get(),
					ctx -> new LegacyMobRenderer<>(ctx, new PenumbraModel<>(ctx.bakeLayer(layer("penumbra"))),
							0.5f, 1.5f, tex("penumbra")));
		});
	}

	private L112Client() {}
}
