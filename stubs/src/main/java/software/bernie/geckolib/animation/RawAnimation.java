// Stand-in for GeckoLib: software.bernie.geckolib.animation.RawAnimation, with only what com.minovel.aoaplus uses.
package software.bernie.geckolib.animation;

public class RawAnimation {
}
