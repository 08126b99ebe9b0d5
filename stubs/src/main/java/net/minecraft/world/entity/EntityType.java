// Stand-in for Minecraft: net.minecraft.world.entity.EntityType, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity;

public class EntityType<T> {

    public static class Builder {
    }
}
