// Stand-in for Minecraft: net.minecraft.world.level.ServerLevelAccessor, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public interface ServerLevelAccessor extends LevelAccessor {
    ServerLevel getLevel();

    // Adds the entity (the stand-in's entities carry their passengers themselves).
    void addFreshEntityWithPassengers(Entity entity);
}
