// Stand-in for Minecraft: net.minecraft.client.model.geom.ModelLayers, with only what com.minovel.aoaplus uses.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation COW = main("cow");
    public static final ModelLayerLocation PLAYER = main("player");
    public static final ModelLayerLocation PLAYER_INNER_ARMOR = new ModelLayerLocation(ResourceLocation.withDefaultNamespace("player"), "inner_armor");
    public static final ModelLayerLocation PLAYER_OUTER_ARMOR = new ModelLayerLocation(ResourceLocation.withDefaultNamespace("player"), "outer_armor");
    public static final ModelLayerLocation ZOMBIE = main("zombie");

    /**
     * Unlike Minecraft's helper, this does not record the layer in a set of all models.
     */
    private static ModelLayerLocation main(String path) {
        return new ModelLayerLocation(ResourceLocation.withDefaultNamespace(path), "main");
    }
}
