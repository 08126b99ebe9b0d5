// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.Structure, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure;

import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

import org.jetbrains.annotations.Nullable;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.WorldgenRandom;
import net.minecraft.world.level.levelgen.structure.pieces.PiecesContainer;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public abstract class Structure {
    protected final StructureSettings settings;

    // Reads {"type": "<structure type id>", ...}: the rest is decoded by the codec of that registered structure type.
    public static final Codec<Structure> DIRECT_CODEC = new Codec<>() {
        @Override
        public <T> DataResult<Structure> parse(DynamicOps<T> ops, T input) {
            return ops.getMap(input).flatMap(map -> {
                T type = map.get("type");
                if (type == null) return DataResult.error(() -> "No key type in " + map.keySet());
                return ops.getStringValue(type).flatMap(id -> {
                    ResourceLocation rl = ResourceLocation.tryParse(id);
                    StructureType<?> structureType = rl == null ? null : BuiltInRegistries.getOrCreate(Registries.STRUCTURE_TYPE).getOptional(rl).orElse(null);
                    if (structureType == null) return DataResult.error(() -> "Unknown structure type " + id);
                    return structureType.codec().decode(ops, map).map(st -> (Structure) st);
                });
            });
        }
    };

    protected Structure(StructureSettings settings) {
        this.settings = settings;
    }

    public static <S extends Structure> RecordCodecBuilder<S, StructureSettings> settingsCodec(RecordCodecBuilder.Instance<S> instance) {
        return StructureSettings.CODEC.forGetter(s -> s.settings);
    }

    public static <S extends Structure> MapCodec<S> simpleCodec(Function<StructureSettings, S> factory) {
        return StructureSettings.CODEC.xmap(factory, s -> s.settings);
    }

    // Where the structure starts in the chunk of the context, and how its pieces are laid out; empty for no structure.
    protected abstract Optional<GenerationStub> findGenerationPoint(GenerationContext context);

    // The start point as the game asks for it: where the structure finds one, if the biome there is one of its biomes.
    public Optional<GenerationStub> findValidGenerationPoint(GenerationContext context) {
        // A structure without biomes passes every point in this stub; in Minecraft every structure
        // has a biome set, so this check always runs.
        return findGenerationPoint(context).filter(stub -> settings.biomes == null || settings.biomes.contains(context.biomeSource().getNoiseBiome(
                stub.position().getX() >> 2, stub.position().getY() >> 2, stub.position().getZ() >> 2, context.randomState().sampler())));
    }

    public abstract StructureType<?> type();

    // The biomes it starts in; null for any.
    @Nullable
    public HolderSet<Biome> biomes() {
        return settings.biomes;
    }

    // Runs for each chunk once the pieces have placed their blocks there.
    public void afterPlace(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator, RandomSource random,
                           BoundingBox chunkBox, ChunkPos chunkPos, PiecesContainer pieces) {
    }

    // The settings every structure has in its data: the stand-in keeps its biomes (a tag, "#<id>"; a structure given as JSON
    // without them starts in any biome) and places by code, so step and spawns are not kept.
    public static final class StructureSettings {
        public static final MapCodec<StructureSettings> CODEC = new MapCodec<>() {
            @Override
            public <T> DataResult<StructureSettings> decode(DynamicOps<T> ops, Map<String, T> input) {
                T biomes = input.get("biomes");
                if (biomes == null) return DataResult.success(new StructureSettings());
                // A list of biome ids or a single id gives an error in this stub, where Minecraft
                // accepts either of them as well as a tag.
                return ops.getStringValue(biomes).flatMap(id -> id.startsWith("#") ? DataResult.success(new StructureSettings(BuiltInRegistries
                        .getOrCreate(Registries.BIOME).getOrCreateTag(TagKey.create(Registries.BIOME, ResourceLocation.parse(id.substring(1))))))
                        : DataResult.error(() -> "The stand-in reads the biomes of a structure as a tag, #<id>: " + id));
            }
        };
        @Nullable
        private final HolderSet<Biome> biomes;

        public StructureSettings() {
            this(null);
        }

        public StructureSettings(@Nullable HolderSet<Biome> biomes) {
            this.biomes = biomes;
        }
    }

    public record GenerationContext(RegistryAccess registryAccess, ChunkGenerator chunkGenerator, BiomeSource biomeSource,
                                    RandomState randomState, StructureTemplateManager structureTemplateManager, WorldgenRandom random,
                                    long seed, ChunkPos chunkPos, LevelHeightAccessor heightAccessor) {
    }

    public record GenerationStub(BlockPos position, Either<Consumer<StructurePiecesBuilder>, StructurePiecesBuilder> generator) {
        public GenerationStub(BlockPos position, Consumer<StructurePiecesBuilder> generator) {
            this(position, Either.left(generator));
        }

        public StructurePiecesBuilder getPiecesBuilder() {
            return generator.map(c -> {
                StructurePiecesBuilder b = new StructurePiecesBuilder();
                c.accept(b);
                return b;
            }, b -> b);
        }
    }
}
