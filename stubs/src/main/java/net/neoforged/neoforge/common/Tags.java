// Stand-in for NeoForge: net.neoforged.neoforge.common.Tags, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.common;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;

/** The shared "c" tags. */
public final class Tags {
    private Tags() {
    }

    public static final class Blocks {
        public static final TagKey<Block> SANDS = TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("c", "sands"));

        private Blocks() {
        }
    }

    public static final class EntityTypes {
        public static final TagKey<EntityType<?>> BOSSES = TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("c", "bosses"));

        private EntityTypes() {
        }
    }
}
