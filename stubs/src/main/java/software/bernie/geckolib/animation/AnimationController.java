// Stand-in for GeckoLib: software.bernie.geckolib.animation.AnimationController, with only what com.minovel.aoaplus uses.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoEntity;

public class AnimationController<T extends GeoEntity> {
    private final String name;
    private final AnimationStateHandler<T> stateHandler;
    private RawAnimation currentAnimation;

    /**
     * The animatable and transitionTicks are ignored in this stub, while GeckoLib keeps the
     * animatable and uses transitionTicks to blend from one animation into the next.
     */
    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> stateHandler) {
        this.name = name;
        this.stateHandler = stateHandler;
    }

    public String getName() {
        return name;
    }

    public void setAnimation(RawAnimation animation) {
        this.currentAnimation = animation;
    }

    public RawAnimation getCurrentRawAnimation() {
        return currentAnimation;
    }

    public void forceAnimationReset() {
        this.currentAnimation = null;
    }

    // Host side: runs the state handler once for the animatable's current movement; STOP clears the animation.
    public PlayState process(boolean isMoving) {
        PlayState result = stateHandler.handle(new AnimationState<>(this, isMoving));
        if (result == PlayState.STOP)
            currentAnimation = null;
        return result;
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoEntity> {
        PlayState handle(AnimationState<A> state);
    }
}
