// Stand-in for Minecraft: net.minecraft.world.entity.ai.Brain, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.jetbrains.annotations.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

/** Keeps an entity's memories by type; the behaviours that would use them are not run. */
public class Brain<E extends LivingEntity> {
    private final Map<MemoryModuleType<?>, Object> memories = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <U> Optional<U> getMemory(MemoryModuleType<U> type) {
        // Any type is stored here; Minecraft's Brain stores only registered types and throws when
        // fetching an unregistered one.
        return Optional.ofNullable((U) memories.get(type));
    }

    public boolean hasMemoryValue(MemoryModuleType<?> type) {
        return memories.containsKey(type);
    }

    public <U> void setMemory(MemoryModuleType<U> type, @Nullable U value) {
        if (value == null) memories.remove(type);
        else memories.put(type, value);
    }

    public <U> void eraseMemory(MemoryModuleType<U> type) {
        memories.remove(type);
    }
}
