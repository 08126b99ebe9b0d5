// Stand-in for Minecraft: net.minecraft.world.entity.projectile.Projectile, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.projectile;

public class Projectile {
}
