// Stand-in for the host mod: net.tslat.aoa3.content.entity.boss.AoABoss, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.boss;

import org.jetbrains.annotations.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

// Base of the bosses; getMusic is the theme played while one is around.
public abstract class AoABoss extends Monster {
    protected AoABoss(EntityType<? extends AoABoss> entityType, Level level) {
        super(entityType, level);
    }

    @Nullable
    public SoundEvent getMusic() {
        return null;
    }
}
