// Stand-in for Minecraft: net.minecraft.client.multiplayer.ClientLevel, with only what com.minovel.aoaplus uses.
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.Vec3;

public class ClientLevel extends Level {
    public ClientLevel(ResourceKey<Level> dimension, DimensionType dimensionType, BiomeSource biomeSource) {
        super(dimension, dimensionType, biomeSource, true);
    }

    public float getSunAngle(float partialTick) {
        return getTimeOfDay(partialTick) * (float) (Math.PI * 2);
    }

    // 0 while the sun is up, rising to 0.5 at midnight.
    public float getStarBrightness(float partialTick) {
        // Minecraft instead halves the square of 0.75 − 2·cos clamped to 0..1, so stars show
        // before sunset and peak early.
        return Math.max(0.0F, -(float) Math.cos(getSunAngle(partialTick))) * 0.5F;
    }

    // The stand-in computes no sky colour.
    public Vec3 getSkyColor(Vec3 position, float partialTick) {
        return new Vec3(0.0, 0.0, 0.0);
    }

    public Iterable<Entity> entitiesForRendering() {
        return entities;
    }
}
