// Stand-in for Minecraft: net.minecraft.world.entity.LivingEntity, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity;

public class LivingEntity {

    public static class Fallsounds {
    }
}
