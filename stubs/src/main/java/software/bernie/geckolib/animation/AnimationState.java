// Stand-in for GeckoLib: software.bernie.geckolib.animation.AnimationState, with only what com.minovel.aoaplus uses.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoEntity;

public class AnimationState<T extends GeoEntity> {
    private final AnimationController<T> controller;
    private final boolean isMoving;

    /**
     * Package-private, taking the controller; GeckoLib's public constructor takes animatable and
     * motion values.
     */
    AnimationState(AnimationController<T> controller, boolean isMoving) {
        this.controller = controller;
        this.isMoving = isMoving;
    }

    public boolean isMoving() {
        return isMoving;
    }

    public AnimationController<T> getController() {
        return controller;
    }

    public PlayState setAndContinue(RawAnimation animation) {
        controller.setAnimation(animation);
        return PlayState.CONTINUE;
    }
}
