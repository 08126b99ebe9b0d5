// Stand-in for Minecraft: net.minecraft.world.entity.monster.Creeper, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Creeper extends Monster {
    public Creeper(EntityType<? extends Creeper> type, Level level) {
        super(type, level);
    }
}
