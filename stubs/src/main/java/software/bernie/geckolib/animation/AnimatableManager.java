// Stand-in for GeckoLib: software.bernie.geckolib.animation.AnimatableManager, with only what com.minovel.aoaplus uses.
package software.bernie.geckolib.animation;

public class AnimatableManager {

    public static class ControllerRegistrar {
    }
}
