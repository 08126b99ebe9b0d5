// Stand-in for GeckoLib: software.bernie.geckolib.model.DefaultedEntityGeoModel, with only what com.minovel.aoaplus uses.
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animatable.GeoEntity;

public class DefaultedEntityGeoModel<T extends GeoEntity> extends GeoModel<T> {
    private final ResourceLocation texture;

    // The asset path names the texture under textures/entity/ in the same namespace.
    public DefaultedEntityGeoModel(ResourceLocation assetSubpath, boolean turnsHead) {
        // turnsHead is ignored here; GeckoLib turns the head bone with it.
        this.texture = ResourceLocation.fromNamespaceAndPath(assetSubpath.getNamespace(), "textures/entity/" + assetSubpath.getPath() + ".png");
    }

    @Override
    public ResourceLocation getTextureResource(T animatable) {
        return texture;
    }
}
