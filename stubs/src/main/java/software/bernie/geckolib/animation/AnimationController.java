// Stand-in for GeckoLib: software.bernie.geckolib.animation.AnimationController, with only what com.minovel.aoaplus uses.
package software.bernie.geckolib.animation;

public class AnimationController {
}
