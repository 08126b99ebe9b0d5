// Stand-in for GeckoLib: software.bernie.geckolib.renderer.GeoEntityRenderer, with only what com.minovel.aoaplus uses.
package software.bernie.geckolib.renderer;

public class GeoEntityRenderer<T> {
}
