// Stand-in for Minecraft: net.minecraft.world.entity.ai.memory.MemoryModuleType, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.memory;

public class MemoryModuleType {
}
