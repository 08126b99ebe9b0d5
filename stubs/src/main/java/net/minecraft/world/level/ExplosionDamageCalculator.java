// Stand-in for Minecraft: net.minecraft.world.level.ExplosionDamageCalculator, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public class ExplosionDamageCalculator {
    public boolean shouldDamageEntity(Explosion explosion, Entity entity) {
        return true;
    }
}
