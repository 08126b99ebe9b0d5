/*
 * Collects the mod's worldgen registrations into five deferred registers under "aoaplus": density
 * function codecs, features, placement modifier types, structure types and structure piece types.
 * The static block and the field initializers run in textual order when the class loads, and
 * together they queue every entry. init then attaches the five registers to the event bus, and
 * calling init is what forces that class loading. Features and density codecs keep no holders, so
 * they are reached only by registry id from data files. Placements, structure types and piece
 * types keep holders for code that needs the registered object.
 */
package com.minovel.aoaplus.registry;

import com.minovel.aoaplus.world.density.ColumnCache;
import com.minovel.aoaplus.world.density.VolcanoDensity;
import com.minovel.aoaplus.world.feature.AmberSanctuary;
import com.minovel.aoaplus.world.feature.BarathosCaveDecor;
import com.minovel.aoaplus.world.feature.CaveChipCleaner;
import com.minovel.aoaplus.world.feature.CrestSpireFeature;
import com.minovel.aoaplus.world.feature.FloatCleaner;
import com.minovel.aoaplus.world.feature.FrostedChurryTree;
import com.minovel.aoaplus.world.feature.GlowVines;
import com.minovel.aoaplus.world.feature.IslandWaterfall;
import com.minovel.aoaplus.world.feature.LegacyFeatures;
import com.minovel.aoaplus.world.feature.OasisFeature;
import com.minovel.aoaplus.world.feature.RisingColumn;
import com.minovel.aoaplus.world.placement.FluidFloor;
import com.minovel.aoaplus.world.placement.LegacyPlacements;
import com.minovel.aoaplus.world.structure.CavernPiece;
import com.minovel.aoaplus.world.structure.EnversVillagePiece;
import com.minovel.aoaplus.world.structure.EnversVillageStructure;
import com.minovel.aoaplus.world.structure.LegacyStructure;
import com.minovel.aoaplus.world.structure.PeakVillagePiece;
import com.minovel.aoaplus.world.structure.PeakVillageStructure;
import com.minovel.aoaplus.world.structure.WorldTreePiece;
import com.minovel.aoaplus.world.structure.WorldTreeStructure;
import com.minovel.aoaplus.world.tree.AchonyTreeFeature;
import com.minovel.aoaplus.world.tree.AmberGiantTreeFeature;
import com.minovel.aoaplus.world.tree.BarathianTreeFeature;
import com.minovel.aoaplus.world.tree.BloodtwisterTreeFeature;
import com.minovel.aoaplus.world.tree.BlueCelevusTreeFeature;
import com.minovel.aoaplus.world.tree.BlueHavenTreeFeature;
import com.minovel.aoaplus.world.tree.BrightShyreTreeFeature;
import com.minovel.aoaplus.world.tree.ChurryTreeFeature;
import com.minovel.aoaplus.world.tree.CreepTreeFeature;
import com.minovel.aoaplus.world.tree.DawnwoodTreeFeature;
import com.minovel.aoaplus.world.tree.EyeHangerTreeFeature;
import com.minovel.aoaplus.world.tree.EyebushTreeFeature;
import com.minovel.aoaplus.world.tree.GreenCelevusTreeFeature;
import com.minovel.aoaplus.world.tree.HauntedTreeFeature;
import com.minovel.aoaplus.world.tree.InvertedAchonyTreeFeature;
import com.minovel.aoaplus.world.tree.InvertedChurryTreeFeature;
import com.minovel.aoaplus.world.tree.IrodustTreeFeature;
import com.minovel.aoaplus.world.tree.IrogoldTreeFeature;
import com.minovel.aoaplus.world.tree.LucalusTreeFeature;
import com.minovel.aoaplus.world.tree.LuniciaTreeFeature;
import com.minovel.aoaplus.world.tree.LunossoTreeFeature;
import com.minovel.aoaplus.world.tree.NormalShyreTreeFeature;
import com.minovel.aoaplus.world.tree.PalmTreeFeature;
import com.minovel.aoaplus.world.tree.PinkHavenTreeFeature;
import com.minovel.aoaplus.world.tree.PurpleCelevusTreeFeature;
import com.minovel.aoaplus.world.tree.PurpleHavenTreeFeature;
import com.minovel.aoaplus.world.tree.RedCelevusTreeFeature;
import com.minovel.aoaplus.world.tree.RedHavenTreeFeature;
import com.minovel.aoaplus.world.tree.RunicTreeFeature;
import com.minovel.aoaplus.world.tree.ShadowTreeFeature;
import com.minovel.aoaplus.world.tree.StranglewoodTreeFeature;
import com.minovel.aoaplus.world.tree.TurquoiseHavenTreeFeature;
import com.minovel.aoaplus.world.tree.YellowCelevusTreeFeature;
import com.minovel.aoaplus.world.tree.YellowHavenTreeFeature;
import com.minovel.aoaplus.world.volcano.VolcanoFeature;
import com.mojang.serialization.MapCodec;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers worldgen features, placement modifiers, structure types,
 * structure pieces and custom density function codecs.
 */
public final class AoAPlusWorldgen {

    /**
     * These four registers are declared above the static block, so FEATURES and DENSITY_TYPES are
     * already non-null when that block queues its entries.
     */
    public static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create(Registries.FEATURE, "aoaplus");
    public static final DeferredRegister<PlacementModifierType<?>> PLACEMENTS =
            DeferredRegister.create(Registries.PLACEMENT_MODIFIER_TYPE, "aoaplus");
    public static final DeferredRegister<StructureType<?>> STRUCTURE_TYPES =
            DeferredRegister.create(Registries.STRUCTURE_TYPE, "aoaplus");
    public static final DeferredRegister<MapCodec<? extends DensityFunction>> DENSITY_TYPES =
            DeferredRegister.create(Registries.DENSITY_FUNCTION_TYPE, "aoaplus");

    static {
        // Density function codecs
        DENSITY_TYPES.register("column_cache", () -> ColumnCache.MAP_CODEC);
        // This registry stores codecs themselves, so the supplier hands back the existing
        // MAP_CODEC. A density function JSON names aoaplus:volcano in its type field to select it.
        DENSITY_TYPES.register("volcano", () -> VolcanoDensity.MAP_CODEC);

        // Features
        feature("bendy_column", LegacyFeatures.BendyColumn::new);
        // Each feature here is built by a no-argument constructor reference, and the object is
        // created only when the registry event runs the supplier. Ids must differ from one another
        // within FEATURES.
        feature("block_pile", LegacyFeatures.BlockPile::new);
        feature("float_cleaner", FloatCleaner::new);
        feature("cave_chip_cleaner", CaveChipCleaner::new);
        feature("capped_column", LegacyFeatures.CappedColumn::new);
        feature("column", LegacyFeatures.Column::new);
        feature("cube", LegacyFeatures.Cube::new);
        feature("liquid_drain", LegacyFeatures.LiquidDrain::new);
        feature("no_context_block", LegacyFeatures.NoContextBlock::new);
        feature("random_blob", LegacyFeatures.RandomBlob::new);
        feature("stalagmite", LegacyFeatures.Stalagmite::new);
        feature("structure_piece", LegacyFeatures.StructurePiece::new);
        feature("biome_friendly_lake", LegacyFeatures.BiomeFriendlyLake::new);
        feature("rising_column", RisingColumn::new);
        feature("glowvines", GlowVines::new);
        feature("oasis", OasisFeature::new);
        feature("crest_spire", CrestSpireFeature::new);
        feature("barathos_cave_decor", BarathosCaveDecor::new);
        feature("frosted_churry_tree", FrostedChurryTree::new);
        feature("amber_sanctuary", AmberSanctuary::new);
        // The id "volcano" is used in both FEATURES and DENSITY_TYPES. Because the registries are
        // separate, aoaplus:volcano names a different object depending on which registry a data
        // file reads.
        feature("volcano", VolcanoFeature::new);
        feature("island_waterfall", IslandWaterfall::new);

        // Trees
        feature("barathian_tree", BarathianTreeFeature::new);
        feature("palm_tree", PalmTreeFeature::new);
        feature("amber_giant_tree", AmberGiantTreeFeature::new);
        feature("achony_tree", AchonyTreeFeature::new);
        feature("inverted_achony_tree", InvertedAchonyTreeFeature::new);
        feature("bloodtwister_tree", BloodtwisterTreeFeature::new);
        feature("blue_celevus_tree", BlueCelevusTreeFeature::new);
        feature("green_celevus_tree", GreenCelevusTreeFeature::new);
        feature("purple_celevus_tree", PurpleCelevusTreeFeature::new);
        feature("red_celevus_tree", RedCelevusTreeFeature::new);
        feature("yellow_celevus_tree", YellowCelevusTreeFeature::new);
        feature("blue_haven_tree", BlueHavenTreeFeature::new);
        feature("pink_haven_tree", PinkHavenTreeFeature::new);
        feature("purple_haven_tree", PurpleHavenTreeFeature::new);
        feature("red_haven_tree", RedHavenTreeFeature::new);
        feature("turquoise_haven_tree", TurquoiseHavenTreeFeature::new);
        feature("yellow_haven_tree", YellowHavenTreeFeature::new);
        feature("bright_shyre_tree", BrightShyreTreeFeature::new);
        feature("normal_shyre_tree", NormalShyreTreeFeature::new);
        feature("churry_tree", ChurryTreeFeature::new);
        // Inverted variants are registered as separate feature types with their own ids, not as
        // configurations of the base tree.
        feature("inverted_churry_tree", InvertedChurryTreeFeature::new);
        feature("creep_tree", CreepTreeFeature::new);
        feature("dawnwood_tree", DawnwoodTreeFeature::new);
        feature("eye_hanger_tree", EyeHangerTreeFeature::new);
        feature("eyebush_tree", EyebushTreeFeature::new);
        feature("haunted_tree", HauntedTreeFeature::new);
        feature("irodust_tree", IrodustTreeFeature::new);
        feature("irogold_tree", IrogoldTreeFeature::new);
        feature("lucalus_tree", LucalusTreeFeature::new);
        feature("lunicia_tree", LuniciaTreeFeature::new);
        feature("lunosso_tree", LunossoTreeFeature::new);
        feature("runic_tree", RunicTreeFeature::new);
        feature("shadow_tree", ShadowTreeFeature::new);
        feature("stranglewood_tree", StranglewoodTreeFeature::new);
    }

    // Placements
    public static final DeferredHolder<PlacementModifierType<?>, PlacementModifierType<LegacyPlacements.AllX>> ALL_X = placement("all_x", LegacyPlacements.AllX.CODEC);
    /**
     * Each placement field keeps its holder so that code can reach the registered
     * PlacementModifierType. The string, not the field name, is the registry id that
     * placed-feature JSON refers to.
     */
    public static final DeferredHolder<PlacementModifierType<?>, PlacementModifierType<LegacyPlacements.AllZ>> ALL_Z = placement("all_z", LegacyPlacements.AllZ.CODEC);
    public static final DeferredHolder<PlacementModifierType<?>, PlacementModifierType<LegacyPlacements.YFill>> Y_FILL = placement("y_fill", LegacyPlacements.YFill.CODEC);
    public static final DeferredHolder<PlacementModifierType<?>, PlacementModifierType<LegacyPlacements.YFillCeiling>> Y_FILL_CEILING = placement("y_fill_ceiling", LegacyPlacements.YFillCeiling.CODEC);
    public static final DeferredHolder<PlacementModifierType<?>, PlacementModifierType<LegacyPlacements.NTimes>> N_TIMES = placement("n_times", LegacyPlacements.NTimes.CODEC);
    public static final DeferredHolder<PlacementModifierType<?>, PlacementModifierType<LegacyPlacements.UpToSurface>> UP_TO_SURFACE = placement("up_to_surface", LegacyPlacements.UpToSurface.CODEC);
    public static final DeferredHolder<PlacementModifierType<?>, PlacementModifierType<LegacyPlacements.AboveHeightmap>> ABOVE_HEIGHTMAP = placement("above_heightmap", LegacyPlacements.AboveHeightmap.CODEC);
    public static final DeferredHolder<PlacementModifierType<?>, PlacementModifierType<LegacyPlacements.Offset>> OFFSET = placement("offset", LegacyPlacements.Offset.CODEC);
    public static final DeferredHolder<PlacementModifierType<?>, PlacementModifierType<LegacyPlacements.OnlyOn>> ONLY_ON = placement("only_on", LegacyPlacements.OnlyOn.CODEC);
    public static final DeferredHolder<PlacementModifierType<?>, PlacementModifierType<LegacyPlacements.UndergroundSurface>> UNDERGROUND_SURFACE = placement("underground_surface", LegacyPlacements.UndergroundSurface.CODEC);
    public static final DeferredHolder<PlacementModifierType<?>, PlacementModifierType<LegacyPlacements.HeightmapSpreadDouble>> HEIGHTMAP_SPREAD_DOUBLE = placement("heightmap_spread_double", LegacyPlacements.HeightmapSpreadDouble.CODEC);
    /**
     * The registry id here is count_world_height_dependent, which differs from the field name, so
     * data files must use that id.
     */
    public static final DeferredHolder<PlacementModifierType<?>, PlacementModifierType<LegacyPlacements.CountHeightDependent>> COUNT_HEIGHT_DEPENDENT = placement("count_world_height_dependent", LegacyPlacements.CountHeightDependent.CODEC);
    public static final DeferredHolder<PlacementModifierType<?>, PlacementModifierType<FluidFloor>> FLUID_FLOOR = placement("fluid_floor", FluidFloor.CODEC);

    // Structures
    public static final DeferredHolder<StructureType<?>, StructureType<LegacyStructure>> LEGACY_STRUCTURE =
            STRUCTURE_TYPES.register("legacy_structure", () -> () -> LegacyStructure.CODEC);

    /**
     * StructureType has a single codec() method, so the outer lambda is the supplier and the inner
     * lambda is the StructureType itself. PeakVillageStructure.CODEC is read each time codec() is
     * called, not when this field initializes.
     */
    public static final DeferredHolder<StructureType<?>, StructureType<PeakVillageStructure>> PEAK_VILLAGE =
            STRUCTURE_TYPES.register("peak_village",
                    () -> () -> PeakVillageStructure.CODEC);

    public static final DeferredHolder<StructureType<?>, StructureType<WorldTreeStructure>> WORLD_TREE =
            STRUCTURE_TYPES.register("world_tree",
                    () -> () -> WorldTreeStructure.CODEC);

    public static final DeferredHolder<StructureType<?>, StructureType<EnversVillageStructure>> ENVERS_VILLAGE =
            STRUCTURE_TYPES.register("envers_village",
                    () -> () -> EnversVillageStructure.CODEC);
    /**
     * PIECES is declared here, above the piece holders that use it. If it were moved below them,
     * it would be null when their initializers run.
     */
    public static final DeferredRegister<StructurePieceType> PIECES =
            DeferredRegister.create(Registries.STRUCTURE_PIECE, "aoaplus");
    /**
     * The cast selects the contextless variant, whose load takes only the saved CompoundTag, so
     * PeakVillagePiece::new must resolve to a constructor taking that tag. This piece type is what
     * rebuilds saved pieces from chunk data. A piece id may repeat a structure type id because the
     * two registries are separate.
     */
    public static final DeferredHolder<StructurePieceType, StructurePieceType> PEAK_VILLAGE_PIECE =
            PIECES.register("peak_village", () -> (StructurePieceType.ContextlessType)
                    PeakVillagePiece::new);
    public static final DeferredHolder<StructurePieceType, StructurePieceType> ENVERS_VILLAGE_PIECE =
            PIECES.register("envers_village", () -> (StructurePieceType.ContextlessType)
                    EnversVillagePiece::new);
    /**
     * It uses the same contextless cast, so CavernPiece also needs a constructor that takes just a
     * CompoundTag.
     */
    public static final DeferredHolder<StructurePieceType, StructurePieceType> CAVERN_PIECE =
            PIECES.register("cavern", () -> (StructurePieceType.ContextlessType)
                    CavernPiece::new);
    public static final DeferredHolder<StructurePieceType, StructurePieceType> WORLD_TREE_PIECE =
            PIECES.register("world_tree", () -> (StructurePieceType.ContextlessType)
                    WorldTreePiece::new);

    /**
     * Discards the returned holder, so features queued through here can be looked up only by their
     * aoaplus id. The wildcard supplier lets each constructor reference keep its own feature type.
     */
    private static void feature(String id, Supplier<? extends Feature<?>> sup) {
        FEATURES.register(id, sup);
    }

    /**
     * Unlike the structure types, the codec argument is evaluated once, at the call, and captured
     * by the inner lambda, so the placement class's CODEC must already be initialized. For
     * example, placement("y_fill", YFill.CODEC) queues aoaplus:y_fill, whose codec() returns that
     * captured codec on every call.
     */
    private static <P extends PlacementModifier> DeferredHolder<PlacementModifierType<?>, PlacementModifierType<P>>
            placement(String id, MapCodec<P> codec) {
        return PLACEMENTS.register(id, () -> () -> codec);
    }

    /**
     * Class loading triggered by this call has already queued every entry above; here the
     * registers only join the bus. Entries reach the game registries when the registry event
     * fires, and registry events are posted on the mod event bus, so that is the bus these
     * registers need.
     */
    public static void init(IEventBus bus) {
        FEATURES.register(bus);
        PLACEMENTS.register(bus);
        STRUCTURE_TYPES.register(bus);
        DENSITY_TYPES.register(bus);
        PIECES.register(bus);
    }

    private AoAPlusWorldgen() {}
}
