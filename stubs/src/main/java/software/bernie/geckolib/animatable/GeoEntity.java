// Stand-in for GeckoLib: software.bernie.geckolib.animatable.GeoEntity, with only what com.minovel.aoaplus uses.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.animation.AnimatableManager;

public interface GeoEntity {
    void registerControllers(AnimatableManager.ControllerRegistrar controllers);
}
