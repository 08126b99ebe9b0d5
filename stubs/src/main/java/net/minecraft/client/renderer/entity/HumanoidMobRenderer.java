// Stand-in for Minecraft: net.minecraft.client.renderer.entity.HumanoidMobRenderer, with only what com.minovel.aoaplus uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.Mob;

public abstract class HumanoidMobRenderer<T extends Mob, M extends HumanoidModel<T>> extends MobRenderer<T, M> {
    public HumanoidMobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        // Adds no layers; Minecraft's adds head, elytra and held-item layers.
        super(context, model, shadowRadius);
    }
}
