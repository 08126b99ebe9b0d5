// Stand-in for GeckoLib: software.bernie.geckolib.animatable.GeoEntity, with only what com.minovel.aoaplus uses.
package software.bernie.geckolib.animatable;

public interface GeoEntity {
}
