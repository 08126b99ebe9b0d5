/*
 * Registers renderers on the given mod bus for every entry in SkillMasters.TYPES, plus the Clown
 * and the Pixon. Each skill master gets a LegacyMobRenderer on a HumanoidModel baked from the
 * aoaplus biped_legacy layer, with its texture path built from its map key. The Clown uses the
 * vanilla zombie layer and a fixed aoa3 texture.
 */
package com.minovel.aoaplus.client;

import com.minovel.aoaplus.entity.legacy.ClownEntity;
import com.minovel.aoaplus.registry.SkillMasters;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.tslat.aoa3.common.registration.entity.AoAMiscEntities;

/**
 * Renderers for the skill masters (on the {@code biped_legacy} layer),
 * the Clown (on {@link net.minecraft.client.model.geom.ModelLayers#ZOMBIE})
 * and the Pixon.
 */
public final class SkillMastersClient {

	/**
	 * For example, "biped_legacy" becomes aoaplus:biped_legacy with the layer name "main".
	 */
	private static ModelLayerLocation layer(String id) {
		return new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("aoaplus", id), "main");
	}

	public static class ClownRenderer extends HumanoidMobRenderer<ClownEntity, HumanoidModel<ClownEntity>> {
		private static final ResourceLocation TEX = ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/overworld/clown.png");
		public ClownRenderer(EntityRendererProvider.Context ctx) {
			// The vanilla zombie layer is baked into a plain humanoid model, with a 0.5 shadow
			// radius.
			super(ctx, new HumanoidModel<>(ctx.bakeLayer(ModelLayers.ZOMBIE)), 0.5f);
		}
		@Override public ResourceLocation getTextureLocation(ClownEntity e) { return TEX; }
	}

	private static void renderers(EntityRenderersEvent.RegisterRenderers ev) {
		// A key such as "x" maps to aoa3:textures/entity/npc/skill_master/x_master.png. Each loop
		// pass makes its own tex, so every factory lambda keeps the texture for its own entry.
		for (var entry : SkillMasters.TYPES.entrySet()) {
			ResourceLocation tex = ResourceLocation.fromNamespaceAndPath("aoa3",
					"textures/entity/npc/skill_master/" + entry.getKey() + "_master.png");
			ev.registerEntityRenderer(entry.getValue().get(),
					ctx -> new LegacyMobRenderer<>(ctx, new HumanoidModel<>(ctx.bakeLayer(layer("biped_legacy"))), 0.5f, 1.0f, tex));
		}
		ev.registerEntityRenderer(SkillMasters.CLOWN.get(), ClownRenderer::new);
		ev.registerEntityRenderer(AoAMiscEntities.PIXON.get(), PixonRenderer::new);
	}

	public static void init(IEventBus bus) {
		// The listener's event type is taken from the renderers method's parameter, so it runs
		// only for RegisterRenderers.
		bus.addListener(SkillMastersClient::renderers);
	}

	private SkillMastersClient() {}
}
