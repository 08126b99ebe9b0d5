// Stand-in for Minecraft: net.minecraft.world.entity.projectile.FishingHook, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.projectile;

public class FishingHook {
}
