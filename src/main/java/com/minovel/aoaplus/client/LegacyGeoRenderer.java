package com.minovel.aoaplus.client;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Renders a GeckoLib entity using the model, animation and texture assets
 * found under the given path in the {@code aoa3} namespace.
 */
public class LegacyGeoRenderer<T extends LivingEntity & GeoEntity> extends GeoEntityRenderer<T> {

	/**
	 * The path selects the model, animation and texture assets, all within aoa3.
	 */
	public LegacyGeoRenderer(EntityRendererProvider.Context ctx, String path) {
		// Defaulted model resolves geo, animation and texture from the path; head turning enabled.
		super(ctx, new DefaultedEntityGeoModel<>(ResourceLocation.fromNamespaceAndPath("aoa3", path), true));
		// Every entity drawn by this renderer gets the same 0.5 shadow radius.
		this.shadowRadius = 0.5f;
	}
}
