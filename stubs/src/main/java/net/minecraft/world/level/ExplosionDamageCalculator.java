// Stand-in for Minecraft: net.minecraft.world.level.ExplosionDamageCalculator, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level;

public interface ExplosionDamageCalculator {
}
