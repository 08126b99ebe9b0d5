// Stand-in for Minecraft: net.minecraft.client.renderer.entity.EntityRendererProvider, with only what com.minovel.aoaplus uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    class Context {
        private final EntityModelSet modelSet;
        /**
         * Each context makes its own empty model manager and hand renderer; Minecraft's context
         * passes in the game's shared ones.
         */
        private final ModelManager modelManager = new ModelManager();
        private final ItemInHandRenderer itemInHandRenderer = new ItemInHandRenderer();

        public Context(EntityModelSet modelSet) {
            this.modelSet = modelSet;
        }

        public ModelPart bakeLayer(ModelLayerLocation layer) {
            return modelSet.bakeLayer(layer);
        }

        public ModelManager getModelManager() {
            return modelManager;
        }

        public ItemInHandRenderer getItemInHandRenderer() {
            return itemInHandRenderer;
        }
    }
}
