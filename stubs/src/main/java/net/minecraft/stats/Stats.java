// Stand-in for Minecraft: net.minecraft.stats.Stats, with only what com.minovel.aoaplus uses.
package net.minecraft.stats;

import net.minecraft.world.entity.EntityType;

public class Stats {
    public static final StatType<EntityType<?>> ENTITY_KILLED = new StatType<>("killed");
    public static final StatType<EntityType<?>> ENTITY_KILLED_BY = new StatType<>("killed_by");
}
