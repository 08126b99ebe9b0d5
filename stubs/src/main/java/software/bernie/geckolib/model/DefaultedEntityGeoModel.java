// Stand-in for GeckoLib: software.bernie.geckolib.model.DefaultedEntityGeoModel, with only what com.minovel.aoaplus uses.
package software.bernie.geckolib.model;

public class DefaultedEntityGeoModel {
}
