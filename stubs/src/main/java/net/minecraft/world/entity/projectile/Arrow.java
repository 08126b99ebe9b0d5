// Stand-in for Minecraft: net.minecraft.world.entity.projectile.Arrow, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.projectile;

public class Arrow {
}
