// Stand-in for GeckoLib: software.bernie.geckolib.animation.PlayState, with only what com.minovel.aoaplus uses.
package software.bernie.geckolib.animation;

public enum PlayState {
    CONTINUE,
    STOP
}
