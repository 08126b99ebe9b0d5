// Stand-in for GeckoLib: software.bernie.geckolib.constant.DefaultAnimations, with only what com.minovel.aoaplus uses.
package software.bernie.geckolib.constant;

public class DefaultAnimations {
}
