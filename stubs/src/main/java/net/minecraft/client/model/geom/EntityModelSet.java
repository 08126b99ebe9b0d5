// Stand-in for Minecraft: net.minecraft.client.model.geom.EntityModelSet, with only what com.minovel.aoaplus uses.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;

// The layer definitions the renderers bake from: the vanilla layers the mod names (parts only, no geometry),
// plus those the host registers from EntityRenderersEvent.RegisterLayerDefinitions.
public class EntityModelSet {
    private final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();

    public EntityModelSet() {
        LayerDefinition humanoid = LayerDefinition.create(HumanoidModel.createMesh(CubeDeformation.NONE, 0.0F), 64, 64);
        roots.put(ModelLayers.PLAYER, humanoid);
        roots.put(ModelLayers.PLAYER_INNER_ARMOR, humanoid);
        roots.put(ModelLayers.PLAYER_OUTER_ARMOR, humanoid);
        roots.put(ModelLayers.ZOMBIE, humanoid);
        roots.put(ModelLayers.COW, LayerDefinition.create(new MeshDefinition(), 64, 32));
    }

    public void register(ModelLayerLocation location, LayerDefinition definition) {
        roots.put(location, definition);
    }

    public ModelPart bakeLayer(ModelLayerLocation location) {
        LayerDefinition definition = roots.get(location);
        if (definition == null)
            throw new IllegalArgumentException("No model for layer " + location);
        return definition.bakeRoot();
    }
}
