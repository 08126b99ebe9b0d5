// Stand-in for GeckoLib: software.bernie.geckolib.model.GeoModel, with only what com.minovel.aoaplus uses.
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animatable.GeoEntity;

public abstract class GeoModel<T extends GeoEntity> {
    public abstract ResourceLocation getTextureResource(T animatable);
}
