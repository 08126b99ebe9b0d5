// Stand-in for Minecraft: net.minecraft.world.entity.animal.WaterAnimal, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/**
 * Unlike Minecraft's, canBreatheUnderwater is not overridden to true here.
 */
public abstract class WaterAnimal extends PathfinderMob {
    protected WaterAnimal(EntityType<? extends WaterAnimal> type, Level level) {
        super(type, level);
    }

    @Override
    public boolean isPushedByFluid() {
        return false;
    }
}
