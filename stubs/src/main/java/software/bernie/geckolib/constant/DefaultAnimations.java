// Stand-in for GeckoLib: software.bernie.geckolib.constant.DefaultAnimations, with only what com.minovel.aoaplus uses.
package software.bernie.geckolib.constant;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;

public class DefaultAnimations {
    /**
     * Private here, while GeckoLib makes these and its other default animations public constants.
     */
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("misc.idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("move.walk");

    // Walks while moving, idles otherwise.
    public static <T extends GeoEntity> AnimationController<T> genericWalkIdleController(T animatable) {
        return new AnimationController<>(animatable, "Walk/Idle", 0, state -> state.setAndContinue(state.isMoving() ? WALK : IDLE));
    }
}
