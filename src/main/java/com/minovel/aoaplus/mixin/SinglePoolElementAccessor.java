package com.minovel.aoaplus.mixin;

import com.mojang.datafixers.util.Either;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the template (location or loaded template) of a single pool element.
 */
@Mixin(SinglePoolElement.class)
public interface SinglePoolElementAccessor {
    /**
     * Left holds the template's resource location; Right holds an already loaded
     * StructureTemplate. The prefix keeps the accessor name unique.
     */
    @Accessor("template")
    Either<ResourceLocation, StructureTemplate> aoaplus$template();
}
