/*
 * Holds the configuration records that the custom features decode from data. Each record only
 * carries values and pairs them with a codec built by RecordCodecBuilder, whose serialized field
 * names can differ from the component names. Optional fields fall back to the defaults written in
 * each codec, and required fields must be present in the data. StructurePiece also chooses one of
 * its templates at random.
 */
package com.minovel.aoaplus.world.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

/** Configuration records for custom features. */
public final class Configs {
    /** A count, x/y/z values, an inversion flag and a block state provider. */
    public record MiscStateAndVariables(IntValue count, IntValue x,
            IntValue y, IntValue z, boolean inverted, BlockStateProvider states) implements FeatureConfiguration {
        /**
         * Defaults: count 1, x, y and z 0, not inverted, and a provider that always gives air.
         */
        public static final Codec<MiscStateAndVariables> CODEC = RecordCodecBuilder.create(i -> i.group(
                IntValue.CODEC.optionalFieldOf("count", IntValue.of(1)).forGetter(MiscStateAndVariables::count),
                IntValue.CODEC.optionalFieldOf("x", IntValue.of(0)).forGetter(MiscStateAndVariables::x),
                IntValue.CODEC.optionalFieldOf("y", IntValue.of(0)).forGetter(MiscStateAndVariables::y),
                IntValue.CODEC.optionalFieldOf("z", IntValue.of(0)).forGetter(MiscStateAndVariables::z),
                Codec.BOOL.optionalFieldOf("inverted", false).forGetter(MiscStateAndVariables::inverted),
                BlockStateProvider.CODEC.optionalFieldOf("states",
                        BlockStateProvider.simple(Blocks.AIR)).forGetter(MiscStateAndVariables::states)
        ).apply(i, MiscStateAndVariables::new));
    }

    /**
     * Stem and cap providers plus stem-length bounds, read by a column feature that places a cap.
     */
    public record CappedColumn(BlockStateProvider stem, BlockStateProvider cap,
            int minStem, int maxStem, boolean uniform, boolean upsideDown,
            boolean ignoreSurvival) implements FeatureConfiguration {
        /**
         * Serialized keys are stem_block, cap_block, min_stem_size and max_stem_size. Codec.INT
         * accepts any integer, so the two sizes are not range-checked or ordered here; uniform
         * defaults to true and the two flags to false.
         */
        public static final Codec<CappedColumn> CODEC = RecordCodecBuilder.create(i -> i.group(
                BlockStateProvider.CODEC.fieldOf("stem_block").forGetter(CappedColumn::stem),
                BlockStateProvider.CODEC.fieldOf("cap_block").forGetter(CappedColumn::cap),
                Codec.INT.fieldOf("min_stem_size").forGetter(CappedColumn::minStem),
                Codec.INT.fieldOf("max_stem_size").forGetter(CappedColumn::maxStem),
                Codec.BOOL.optionalFieldOf("uniform_height_distribution", true)
                        .forGetter(CappedColumn::uniform),
                Codec.BOOL.optionalFieldOf("upside_down", false).forGetter(CappedColumn::upsideDown),
                Codec.BOOL.optionalFieldOf("ignore_survival", false).forGetter(CappedColumn::ignoreSurvival)
        ).apply(i, CappedColumn::new));
    }

    /**
     * A single block provider with size bounds, using the same size keys and unchecked ranges as
     * CappedColumn.
     */
    public record Column(BlockStateProvider block, int minSize, int maxSize, boolean uniform)
            implements FeatureConfiguration {
        public static final Codec<Column> CODEC = RecordCodecBuilder.create(i -> i.group(
                BlockStateProvider.CODEC.fieldOf("block").forGetter(Column::block),
                Codec.INT.fieldOf("min_size").forGetter(Column::minSize),
                Codec.INT.fieldOf("max_size").forGetter(Column::maxSize),
                Codec.BOOL.optionalFieldOf("uniform_height_distribution", true)
                        .forGetter(Column::uniform)
        ).apply(i, Column::new));
    }

    /**
     * Fluid, fill and direction options plus a list of block states at which a drain stops.
     */
    public record LiquidDrain(FluidState fluid, boolean fill, boolean upwards,
            List<BlockState> stopBlocks) implements FeatureConfiguration {
        /**
         * Default fluid is flowing water at amount 8 with the falling flag set. fill_with_liquid
         * and carves_upwards default to false, and stop_at_blocks defaults to a one-element list
         * holding the default air state.
         */
        public static final Codec<LiquidDrain> CODEC = RecordCodecBuilder.create(i -> i.group(
                FluidState.CODEC.optionalFieldOf("fluid", Fluids.WATER.getFlowing(8, true))
                        .forGetter(LiquidDrain::fluid),
                Codec.BOOL.optionalFieldOf("fill_with_liquid", false).forGetter(LiquidDrain::fill),
                Codec.BOOL.optionalFieldOf("carves_upwards", false).forGetter(LiquidDrain::upwards),
                BlockState.CODEC.listOf().optionalFieldOf("stop_at_blocks",
                        List.of(Blocks.AIR.defaultBlockState())).forGetter(LiquidDrain::stopBlocks)
        ).apply(i, LiquidDrain::new));
    }

    /** A list of structure templates to pick one from, with placement options. */
    public record StructurePiece(List<ResourceLocation> templates, boolean mirror,
            boolean rotate, boolean spawnEntities, boolean requireGround) implements FeatureConfiguration {
        /**
         * templates is required; the three placement flags and require_ground all default to true.
         */
        public static final Codec<StructurePiece> CODEC = RecordCodecBuilder.create(i -> i.group(
                ResourceLocation.CODEC.listOf().fieldOf("templates").forGetter(StructurePiece::templates),
                Codec.BOOL.optionalFieldOf("random_mirroring", true).forGetter(StructurePiece::mirror),
                Codec.BOOL.optionalFieldOf("random_rotation", true).forGetter(StructurePiece::rotate),
                Codec.BOOL.optionalFieldOf("spawn_entities", true).forGetter(StructurePiece::spawnEntities),
                Codec.BOOL.optionalFieldOf("require_ground", true).forGetter(StructurePiece::requireGround)
        ).apply(i, StructurePiece::new));

        /**
         * Picks uniformly from templates; an empty list passes a zero bound to nextInt, which
         * RandomSource rejects.
         */
        public ResourceLocation pick(RandomSource rand) {
            return templates.get(rand.nextInt(templates.size()));
        }
    }

    /**
     * Holder for the records only; no instances.
     */
    private Configs() {}
}
