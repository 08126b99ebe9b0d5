// Stand-in for Minecraft: net.minecraft.world.entity.ai.memory.MemoryModuleType, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.memory;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/** The key of one kind of brain memory. */
public class MemoryModuleType<U> {
    public static final MemoryModuleType<LivingEntity> ATTACK_TARGET = new MemoryModuleType<>("attack_target");
    public static final MemoryModuleType<LivingEntity> HURT_BY_ENTITY = new MemoryModuleType<>("hurt_by_entity");
    public static final MemoryModuleType<DamageSource> HURT_BY = new MemoryModuleType<>("hurt_by");
    public static final MemoryModuleType<LivingEntity> NEAREST_ATTACKABLE = new MemoryModuleType<>("nearest_attackable");
    public static final MemoryModuleType<Player> NEAREST_VISIBLE_ATTACKABLE_PLAYER = new MemoryModuleType<>("nearest_visible_attackable_player");

    private final String name;

    /**
     * Takes a name, unlike Minecraft's, whose constructor takes an optional codec and whose types
     * are registered.
     */
    public MemoryModuleType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
