// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

// Templates by id. The stand-in reads no template files, so only templates created here exist (empty ones).
public class StructureTemplateManager {
    private final Map<ResourceLocation, StructureTemplate> templates = new HashMap<>();

    public synchronized Optional<StructureTemplate> get(ResourceLocation id) {
        return Optional.ofNullable(templates.get(id));
    }

    public synchronized StructureTemplate getOrCreate(ResourceLocation id) {
        return templates.computeIfAbsent(id, k -> new StructureTemplate());
    }
}
