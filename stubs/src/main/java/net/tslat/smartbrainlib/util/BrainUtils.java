// Stand-in for the host mod's library: net.tslat.smartbrainlib.util.BrainUtils, with only what com.minovel.aoaplus uses.
package net.tslat.smartbrainlib.util;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import org.jetbrains.annotations.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

// Reads and writes brain memories (kept here per brain).
public final class BrainUtils {
    /**
     * Memories live in this side map, not in the Brain itself; SmartBrainLib's BrainUtils reads
     * and writes the Brain's own memories, so a value set with Brain.setMemory is seen there but
     * never here.
     */
    private static final Map<Brain<?>, Map<MemoryModuleType<?>, Object>> MEMORIES = new WeakHashMap<>();

    private BrainUtils() {
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public static <T> T getMemory(Brain<?> brain, MemoryModuleType<T> memory) {
        synchronized (MEMORIES) {
            Map<MemoryModuleType<?>, Object> memories = MEMORIES.get(brain);
            return memories == null ? null : (T)memories.get(memory);
        }
    }

    @Nullable
    public static <T> T getMemory(LivingEntity entity, MemoryModuleType<T> memory) {
        return getMemory(entity.getBrain(), memory);
    }

    public static <T> void setMemory(Brain<?> brain, MemoryModuleType<T> memory, @Nullable T value) {
        if (value == null) {
            clearMemory(brain, memory);
            return;
        }

        synchronized (MEMORIES) {
            MEMORIES.computeIfAbsent(brain, b -> new HashMap<>()).put(memory, value);
        }
    }

    public static void clearMemory(Brain<?> brain, MemoryModuleType<?> memory) {
        synchronized (MEMORIES) {
            Map<MemoryModuleType<?>, Object> memories = MEMORIES.get(brain);
            if (memories != null)
                memories.remove(memory);
        }
    }

    // Sets (or with null clears) the entity's attack target, in its brain and, for a mob, as its target.
    public static void setTargetOfEntity(LivingEntity entity, @Nullable LivingEntity target) {
        setMemory(entity.getBrain(), MemoryModuleType.ATTACK_TARGET, target);
        if (entity instanceof Mob mob)
            mob.setTarget(target);
    }
}
