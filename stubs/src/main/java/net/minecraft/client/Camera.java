// Stand-in for Minecraft: net.minecraft.client.Camera, with only what com.minovel.aoaplus uses.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.material.FogType;
import net.minecraft.world.phys.Vec3;

// Sees from the eyes of its entity; the stand-in tracks no fluids, so the camera is never in one.
public class Camera {
    private final Entity entity;

    public Camera(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }

    public Vec3 getPosition() {
        // This gives the raw eye position, where Minecraft's camera interpolates and moves back in
        // third person.
        return entity.getEyePosition();
    }

    public FogType getFluidInCamera() {
        return FogType.NONE;
    }
}
