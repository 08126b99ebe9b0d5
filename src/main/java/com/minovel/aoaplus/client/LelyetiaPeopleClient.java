/*
 * Registers renderers for the three Lelyetia people entity types on the mod bus given to init.
 * Each renderer bakes the vanilla player model layer into a HumanoidModel with a 0.5 shadow
 * radius. They differ only in how the texture is chosen, and all textures come from the aoaplus
 * namespace.
 */
package com.minovel.aoaplus.client;

import com.minovel.aoaplus.entity.lelyetia.AmberMerchantEntity;
import com.minovel.aoaplus.entity.lelyetia.AmberWardenEntity;
import com.minovel.aoaplus.entity.lelyetia.AmberWatcherEntity;
import com.minovel.aoaplus.registry.LelyetiaPeople;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/** Humanoid renderers on the player model for the Lelyetia people. */
public final class LelyetiaPeopleClient {
	/**
	 * For example, "amber_warden" resolves to aoaplus:textures/entity/lelyetia/amber_warden.png.
	 */
	private static ResourceLocation tex(String n) { return ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/entity/lelyetia/" + n + ".png"); }
	/**
	 * Built once when the class loads and shared by every render call.
	 */
	private static final ResourceLocation WATCHER = tex("amber_watcher"), WATCHER_2 = tex("amber_watcher_2"), WARDEN = tex("amber_warden"), MERCHANT = tex("amber_merchant");

	static final class Watcher extends HumanoidMobRenderer<AmberWatcherEntity, HumanoidModel<AmberWatcherEntity>> {
		Watcher(EntityRendererProvider.Context c) { super(c, new HumanoidModel<>(c.bakeLayer(ModelLayers.PLAYER)), 0.5f); }
		/**
		 * Variant 1 picks the second watcher texture, and every other variant value falls back to
		 * the first.
		 */
		@Override public ResourceLocation getTextureLocation(AmberWatcherEntity e) { return e.variant() == 1 ? WATCHER_2 : WATCHER; }
	}
	static final class Warden extends HumanoidMobRenderer<AmberWardenEntity, HumanoidModel<AmberWardenEntity>> {
		Warden(EntityRendererProvider.Context c) { super(c, new HumanoidModel<>(c.bakeLayer(ModelLayers.PLAYER)), 0.5f); }
		@Override public ResourceLocation getTextureLocation(AmberWardenEntity e) { return WARDEN; }
	}
	static final class Merchant extends HumanoidMobRenderer<AmberMerchantEntity, HumanoidModel<AmberMerchantEntity>> {
		Merchant(EntityRendererProvider.Context c) { super(c, new HumanoidModel<>(c.bakeLayer(ModelLayers.PLAYER)), 0.5f); }
		@Override public ResourceLocation getTextureLocation(AmberMerchantEntity e) { return MERCHANT; }
	}

	/**
	 * Each constructor reference acts as the renderer factory and is called with the renderer
	 * context when renderers are created.
	 */
	public static void init(IEventBus bus) {
		bus.addListener((EntityRenderersEvent.RegisterRenderers ev) -> {
			ev.registerEntityRenderer(LelyetiaPeople.AMBER_WATCHER.get(), Watcher::new);
			ev.registerEntityRenderer(LelyetiaPeople.AMBER_WARDEN.get(), Warden::new);
			ev.registerEntityRenderer(LelyetiaPeople.AMBER_MERCHANT.get(), Merchant::new);
		});
	}
}
