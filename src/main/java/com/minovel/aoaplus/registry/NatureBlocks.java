/*
 * Registers nature, building and decorative blocks under the "aoaplus" namespace, together with
 * their items, through two deferred registers, and defines the small block subclasses some of them
 * need. Most entries go through reg(), which queues a block and a plain BlockItem under the same
 * name. The doors, the berry bush with its berries, and the sleeping mat are queued directly so
 * they can get other item types. The static fields only queue suppliers, and init() attaches both
 * registers to the mod event bus so the queued entries get built; it also adds a game-bus listener
 * that turns axe-stripped barathian logs into their stripped variant.
 */
package com.minovel.aoaplus.registry;

import com.minovel.aoaplus.world.block.EmberLichenBlock;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ColorRGBA;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BedItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.CarpetBlock;
import net.minecraft.world.level.block.ColoredFallingBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.GlowLichenBlock;
import net.minecraft.world.level.block.HangingRootsBlock;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.TransparentBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.tslat.aoa3.content.block.generation.grass.AoAGrassBlock;

public final class NatureBlocks {
    /**
     * BLOCKS and ITEMS must stay above every other static field, because static initialisers run
     * in textual order and every registration below uses them; declared lower, they would still be
     * null when the first reg() call runs.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("aoaplus");
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("aoaplus");

    /**
     * Queues the block as a supplier that applies ctor to props when the block registry fires. It
     * then queues a same-named BlockItem whose supplier calls block.get(), which only works
     * because blocks are registered before items. Each caller builds a fresh Properties with
     * ofFullCopy, so no two blocks share one props object.
     */
    private static <B extends Block> DeferredBlock<B> reg(String name, Function<BlockBehaviour.Properties, B> ctor, BlockBehaviour.Properties props) {
        DeferredBlock<B> block = BLOCKS.register(name, () -> ctor.apply(props));
        ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
        return block;
    }

    /**
     * RotatedPillarBlock gives the log the AXIS property, which the strip listener in init()
     * copies onto STRIPPED_BARATHIAN_LOG.
     */
    public static final DeferredBlock<RotatedPillarBlock> BARATHIAN_LOG = reg("barathian_log",
            RotatedPillarBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG).mapColor(MapColor.TERRACOTTA_WHITE));

    public static final DeferredBlock<RotatedPillarBlock> STRIPPED_BARATHIAN_LOG = reg("stripped_barathian_log",
            RotatedPillarBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG).mapColor(MapColor.TERRACOTTA_WHITE));

    public static final DeferredBlock<Block> BARATHIAN_PLANKS = reg("barathian_planks",
            Block::new, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).mapColor(MapColor.TERRACOTTA_RED));

    public static final DeferredBlock<LeavesBlock> BARATHIAN_LEAVES = reg("barathian_leaves",
            LeavesBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.ACACIA_LEAVES));

    /**
     * The string is handed to NatureSapling as the name of the TreeGrower it builds; the block
     * itself only changes which ground it accepts.
     */
    public static final DeferredBlock<NatureSapling> BARATHIAN_SAPLING = reg("barathian_sapling",
            p -> new NatureSapling("aoaplus:barathian", p), BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING).mapColor(MapColor.TERRACOTTA_RED));

    public static final DeferredBlock<SlabBlock> BARATHIAN_SLAB = reg("barathian_slab",
            SlabBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SLAB).mapColor(MapColor.TERRACOTTA_ORANGE));

    /**
     * The stairs' base state is vanilla oak planks, not BARATHIAN_PLANKS.
     */
    public static final DeferredBlock<StairBlock> BARATHIAN_STAIRS = reg("barathian_stairs",
            p -> new StairBlock(Blocks.OAK_PLANKS.defaultBlockState(), p), BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_STAIRS).mapColor(MapColor.TERRACOTTA_ORANGE));

    public static final DeferredBlock<TrapDoorBlock> BARATHIAN_TRAPDOOR = reg("barathian_trapdoor",
            p -> new TrapDoorBlock(BlockSetType.OAK, p), BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_TRAPDOOR).mapColor(MapColor.TERRACOTTA_ORANGE));

    public static final DeferredBlock<FenceBlock> BARATHIAN_FENCE = reg("barathian_fence",
            FenceBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE).mapColor(MapColor.TERRACOTTA_ORANGE));

    public static final DeferredBlock<LeavesBlock> PALM_FRONDS = reg("palm_fronds",
            LeavesBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.ACACIA_LEAVES));

    public static final DeferredBlock<NatureSapling> PALM_SAPLING = reg("palm_sapling",
            p -> new NatureSapling("aoaplus:palm", p), BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING).mapColor(MapColor.TERRACOTTA_RED));

    public static final DeferredBlock<Block> SUNBAKED_CRUST = reg("sunbaked_crust",
            Block::new, BlockBehaviour.Properties.ofFullCopy(Blocks.TERRACOTTA).mapColor(MapColor.TERRACOTTA_RED));

    public static final DeferredBlock<Block> WINDCUT_SANDSTONE = reg("windcut_sandstone",
            Block::new, BlockBehaviour.Properties.ofFullCopy(Blocks.STONE).mapColor(MapColor.TERRACOTTA_RED));

    /**
     * ColoredFallingBlock makes this fall like gravel; the integer is the packed RGB colour of its
     * dust particles, and LELYETIAN_GRAVEL uses the same value.
     */
    public static final DeferredBlock<ColoredFallingBlock> BARATHIAN_GRAVEL = reg("barathian_gravel",
            p -> new ColoredFallingBlock(new ColorRGBA(9071202), p), BlockBehaviour.Properties.ofFullCopy(Blocks.GRAVEL).mapColor(MapColor.TERRACOTTA_RED));

    public static final DeferredBlock<Block> OASIS_GRASS = reg("oasis_grass",
            Block::new, BlockBehaviour.Properties.ofFullCopy(Blocks.DIRT).mapColor(MapColor.TERRACOTTA_RED));

    public static final DeferredBlock<Block> OASIS_SILT = reg("oasis_silt",
            Block::new, BlockBehaviour.Properties.ofFullCopy(Blocks.MUD).mapColor(MapColor.TERRACOTTA_RED));

    public static final DeferredBlock<TallNaturePlant> OASIS_REEDS = reg("oasis_reeds",
            TallNaturePlant::new, BlockBehaviour.Properties.ofFullCopy(Blocks.TALL_GRASS).mapColor(MapColor.PLANT));

    public static final DeferredBlock<NaturePlant> DUNE_GRASS = reg("dune_grass",
            NaturePlant::new, BlockBehaviour.Properties.ofFullCopy(Blocks.SHORT_GRASS).mapColor(MapColor.TERRACOTTA_RED));

    public static final DeferredBlock<NaturePlant> SPINED_SUCCULENT = reg("spined_succulent",
            NaturePlant::new, BlockBehaviour.Properties.ofFullCopy(Blocks.SHORT_GRASS).mapColor(MapColor.TERRACOTTA_RED));

    public static final DeferredBlock<Block> WOVEN_SANDCLOTH = reg("woven_sandcloth",
            Block::new, BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_WOOL).mapColor(MapColor.TERRACOTTA_RED));

    public static final DeferredBlock<Block> CARVED_CLIFF_BRICKS = reg("carved_cliff_bricks",
            Block::new, BlockBehaviour.Properties.ofFullCopy(Blocks.STONE).mapColor(MapColor.TERRACOTTA_RED));

    public static final DeferredBlock<Block> LELYETIAN_COBBLESTONE = reg("lelyetian_cobblestone",
            Block::new, BlockBehaviour.Properties.ofFullCopy(Blocks.STONE).mapColor(MapColor.COLOR_ORANGE));

    public static final DeferredBlock<Block> MOSSY_LELYETIAN_STONE = reg("mossy_lelyetian_stone",
            Block::new, BlockBehaviour.Properties.ofFullCopy(Blocks.STONE).mapColor(MapColor.COLOR_ORANGE));

    public static final DeferredBlock<Block> RUST_MOSS_BLOCK = reg("rust_moss_block",
            Block::new, BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_BLOCK).mapColor(MapColor.COLOR_ORANGE));

    public static final DeferredBlock<CarpetBlock> RUST_MOSS_CARPET = reg("rust_moss_carpet",
            CarpetBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_CARPET).mapColor(MapColor.COLOR_ORANGE));

    public static final DeferredBlock<Block> OCHRE_CLAY = reg("ochre_clay",
            Block::new, BlockBehaviour.Properties.ofFullCopy(Blocks.TERRACOTTA).mapColor(MapColor.COLOR_ORANGE));

    public static final DeferredBlock<Block> RUST_CLAY = reg("rust_clay",
            Block::new, BlockBehaviour.Properties.ofFullCopy(Blocks.TERRACOTTA).mapColor(MapColor.COLOR_ORANGE));

    public static final DeferredBlock<Block> CREAM_CLAY = reg("cream_clay",
            Block::new, BlockBehaviour.Properties.ofFullCopy(Blocks.TERRACOTTA).mapColor(MapColor.COLOR_ORANGE));

    public static final DeferredBlock<ColoredFallingBlock> LELYETIAN_GRAVEL = reg("lelyetian_gravel",
            p -> new ColoredFallingBlock(new ColorRGBA(9071202), p), BlockBehaviour.Properties.ofFullCopy(Blocks.GRAVEL).mapColor(MapColor.COLOR_ORANGE));

    /**
     * noOcclusion lets faces behind the block render through it, and the light lambda ignores its
     * state, so every state emits level 11.
     */
    public static final DeferredBlock<TransparentBlock> AMBER_RESIN_BLOCK = reg("amber_resin_block",
            TransparentBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.HONEY_BLOCK).mapColor(MapColor.COLOR_ORANGE).noOcclusion().lightLevel(s -> 11));

    public static final DeferredBlock<NaturePlant> EMBER_FERN = reg("ember_fern",
            NaturePlant::new, BlockBehaviour.Properties.ofFullCopy(Blocks.SHORT_GRASS).mapColor(MapColor.COLOR_ORANGE));

    /**
     * noOcclusion matches SquashBlock's shape, which is smaller than a full cube, so neighbouring
     * faces are not culled behind the gaps.
     */
    public static final DeferredBlock<SquashBlock> LELYETIAN_SQUASH = reg("lelyetian_squash",
            SquashBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.PUMPKIN).mapColor(MapColor.COLOR_ORANGE).noOcclusion());

    public static final DeferredBlock<NaturePlant> EMBERBERRY_BUSH = reg("emberberry_bush",
            NaturePlant::new, BlockBehaviour.Properties.ofFullCopy(Blocks.SHORT_GRASS).mapColor(MapColor.COLOR_ORANGE));

    public static final DeferredBlock<NaturePlant> EMBER_BELL = reg("ember_bell",
            NaturePlant::new, BlockBehaviour.Properties.ofFullCopy(Blocks.SHORT_GRASS).mapColor(MapColor.COLOR_ORANGE));

    public static final DeferredBlock<NaturePlant> GOLD_ASTER = reg("gold_aster",
            NaturePlant::new, BlockBehaviour.Properties.ofFullCopy(Blocks.SHORT_GRASS).mapColor(MapColor.COLOR_ORANGE));

    public static final DeferredBlock<NaturePlant> CRIMSONCAP = reg("crimsoncap",
            NaturePlant::new, BlockBehaviour.Properties.ofFullCopy(Blocks.SHORT_GRASS).mapColor(MapColor.COLOR_ORANGE));

    /**
     * The two floats are the cluster's height and side inset, from which AmethystClusterBlock
     * builds its facing-dependent hitbox; light is a flat 5 in every state.
     */
    public static final DeferredBlock<AmethystClusterBlock> EMBER_CRYSTAL = reg("ember_crystal",
            p -> new AmethystClusterBlock(7.0f, 3.0f, p), BlockBehaviour.Properties.ofFullCopy(Blocks.AMETHYST_CLUSTER).mapColor(MapColor.COLOR_ORANGE).lightLevel(s -> 5));

    /**
     * GlowLichenBlock.emission(5) yields 5 for states with at least one attached face and 0
     * otherwise, so light follows the multiface state rather than being constant.
     */
    public static final DeferredBlock<EmberLichenBlock> EMBER_LICHEN = reg("ember_lichen",
            EmberLichenBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.GLOW_LICHEN).mapColor(MapColor.COLOR_ORANGE).lightLevel(GlowLichenBlock.emission(5)));

    public static final DeferredBlock<HangingRootsBlock> BARATHIAN_HANGING_ROOTS = reg("barathian_hanging_roots",
            HangingRootsBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.HANGING_ROOTS).mapColor(MapColor.TERRACOTTA_BROWN));

    public static final DeferredBlock<Block> EMBER_SANDSTONE = reg("ember_sandstone",
            Block::new, BlockBehaviour.Properties.ofFullCopy(Blocks.STONE).mapColor(MapColor.TERRACOTTA_RED).lightLevel(s -> 4));

    public static final DeferredBlock<Block> ASH_MOSS = reg("ash_moss",
            Block::new, BlockBehaviour.Properties.ofFullCopy(Blocks.MOSS_BLOCK).mapColor(MapColor.COLOR_GRAY));

    public static final DeferredBlock<NaturePlant> ASH_SPROUTS = reg("ash_sprouts",
            NaturePlant::new, BlockBehaviour.Properties.ofFullCopy(Blocks.SHORT_GRASS).mapColor(MapColor.COLOR_GRAY));

    public static final DeferredBlock<Block> BARATHIAN_BEDROCK = reg("barathian_bedrock",
            Block::new, BlockBehaviour.Properties.ofFullCopy(Blocks.BEDROCK).mapColor(MapColor.TERRACOTTA_BROWN));

    public static final DeferredBlock<Block> POLISHED_AMBER = reg("polished_amber",
            Block::new, BlockBehaviour.Properties.ofFullCopy(Blocks.QUARTZ_BLOCK).mapColor(MapColor.COLOR_ORANGE).lightLevel(s -> 12));

    public static final DeferredBlock<Block> AMBER_BRICKS = reg("amber_bricks",
            Block::new, BlockBehaviour.Properties.ofFullCopy(Blocks.QUARTZ_BRICKS).mapColor(MapColor.COLOR_ORANGE).lightLevel(s -> 10));

    public static final DeferredBlock<TransparentBlock> AMBER_RESIN_GLASS = reg("amber_resin_glass",
            TransparentBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.GLASS).mapColor(MapColor.COLOR_ORANGE));

    public static final DeferredBlock<TransparentBlock> AMBER_GLASS = reg("amber_glass",
            TransparentBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.ORANGE_STAINED_GLASS).mapColor(MapColor.COLOR_ORANGE).lightLevel(s -> 4));

    public static final DeferredBlock<LanternBlock> AMBER_LANTERN = reg("amber_lantern",
            LanternBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.LANTERN).mapColor(MapColor.COLOR_ORANGE));

    public static final DeferredBlock<Block> PEARL_FROST = reg("pearl_frost",
            Block::new, BlockBehaviour.Properties.ofFullCopy(Blocks.SNOW_BLOCK).mapColor(MapColor.QUARTZ));

    /**
     * The stone block is looked up by id inside a supplier, so the lookup happens each time
     * AoAGrassBlock calls the supplier, not when this field is initialised.
     */
    public static final DeferredBlock<AoAGrassBlock> FROSTED_LELYETIAN_GRASS = reg("frosted_lelyetian_grass",
            p -> new AoAGrassBlock(p, () -> BuiltInRegistries.BLOCK.get(ResourceLocation.parse("aoa3:lelyetian_stone"))),
            BlockBehaviour.Properties.ofFullCopy(Blocks.GRASS_BLOCK).sound(net.minecraft.world.level.block.SoundType.NYLIUM).mapColor(MapColor.QUARTZ));

    public static final DeferredBlock<LeavesBlock> FROSTED_CHURRY_LEAVES = reg("frosted_churry_leaves",
            LeavesBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.CHERRY_LEAVES).mapColor(MapColor.QUARTZ));

    public static final DeferredBlock<Block> ALLOY_PANEL = reg("alloy_panel",
            Block::new, BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).mapColor(MapColor.METAL));

    public static final DeferredBlock<Block> ALLOY_PANEL_LIT = reg("alloy_panel_lit",
            Block::new, BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).mapColor(MapColor.METAL).lightLevel(s -> 10));

    /**
     * Doors are queued with BLOCKS.register rather than reg() so no plain BlockItem is created for
     * them; their items are added in the static block below.
     */
    public static final DeferredBlock<DoorBlock> ACHONY_DOOR = BLOCKS.register("achony_door",
            () -> new DoorBlock(BlockSetType.OAK, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_DOOR).mapColor(MapColor.COLOR_YELLOW)));

    public static final DeferredBlock<DoorBlock> CHURRY_DOOR = BLOCKS.register("churry_door",
            () -> new DoorBlock(BlockSetType.OAK, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_DOOR).mapColor(MapColor.COLOR_RED)));

    // Doors need a two-block-tall item, so they are registered outside reg()
    static {
        // This static block must stay after the ACHONY_DOOR and CHURRY_DOOR fields; static code
        // runs in order, and the supplier refers to those fields.
        ITEMS.register("achony_door", () -> new DoubleHighBlockItem(ACHONY_DOOR.get(), new Item.Properties()));
        ITEMS.register("churry_door", () -> new DoubleHighBlockItem(CHURRY_DOOR.get(), new Item.Properties()));
    }

    public static final DeferredBlock<TrapDoorBlock> ACHONY_TRAPDOOR = reg("achony_trapdoor",
            p -> new TrapDoorBlock(BlockSetType.OAK, p), BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_TRAPDOOR).mapColor(MapColor.COLOR_YELLOW));

    public static final DeferredBlock<TrapDoorBlock> CHURRY_TRAPDOOR = reg("churry_trapdoor",
            p -> new TrapDoorBlock(BlockSetType.OAK, p), BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_TRAPDOOR).mapColor(MapColor.COLOR_RED));

    /**
     * The bush gets no item of its own; AMBERBERRIES is the item that places it.
     */
    public static final DeferredBlock<AmberberryBush> AMBERBERRY_BUSH = BLOCKS.register("amberberry_bush",
            () -> new AmberberryBush(BlockBehaviour.Properties.ofFullCopy(Blocks.SWEET_BERRY_BUSH).mapColor(MapColor.COLOR_LIGHT_BLUE)));

    /**
     * ItemNameBlockItem makes the berries both a food (nutrition 3, saturation modifier 0.2) and
     * the item that plants AMBERBERRY_BUSH.
     */
    public static final DeferredItem<ItemNameBlockItem> AMBERBERRIES = ITEMS.register("amberberries",
            () -> new ItemNameBlockItem(AMBERBERRY_BUSH.get(), new Item.Properties().food(new FoodProperties.Builder().nutrition(3).saturationModifier(0.2f).build())));

    /**
     * Copies the red bed's properties but swaps the sound to wool; the item is queued in the
     * following static block.
     */
    public static final DeferredBlock<SleepingMatBlock> SLEEPING_MAT = BLOCKS.register("sleeping_mat",
            () -> new SleepingMatBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.RED_BED).mapColor(MapColor.TERRACOTTA_ORANGE).sound(net.minecraft.world.level.block.SoundType.WOOL)));

    static {
        // BedItem places the mat with its second half, as vanilla beds do, and the stack limit of
        // 1 matches beds.
        ITEMS.register("sleeping_mat", () -> new BedItem(SLEEPING_MAT.get(), new Item.Properties().stacksTo(1)));
    }

    /**
     * An item with no behaviour of its own here, limited to one per stack.
     */
    public static final DeferredItem<Item> TROTTER_SADDLE = ITEMS.register("trotter_saddle",
            () -> new Item(new Item.Properties().stacksTo(1)));

    public static final DeferredBlock<Block> BARATHIAN_SNOW = reg("barathian_snow",
            Block::new, BlockBehaviour.Properties.ofFullCopy(Blocks.SNOW_BLOCK).mapColor(MapColor.SAND));

    /**
     * A single-block plant whose only change from BushBlock is the ground it accepts; CODEC is
     * built with simpleCodec from the Properties constructor and returned by codec().
     */
    public static class NaturePlant extends BushBlock {
        public static final com.mojang.serialization.MapCodec<NaturePlant> CODEC = simpleCodec(NaturePlant::new);

        public NaturePlant(Properties properties) { super(properties); }

        @Override
        protected com.mojang.serialization.MapCodec<? extends BushBlock> codec() { return CODEC; }

        /**
         * Replaces BushBlock's dirt-or-farmland rule with any block whose top face is sturdy.
         */
        @Override
        protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
            // Example: stone or a top slab passes, while a bottom slab fails because its upper
            // face sits at half height and is not sturdy.
            return state.isFaceSturdy(level, pos, Direction.UP);
        }
    }

    /**
     * Uses the same sturdy-top rule. DoublePlantBlock only checks it for the lower half; the upper
     * half survives by sitting on its own lower half.
     */
    public static class TallNaturePlant extends DoublePlantBlock {
        public TallNaturePlant(Properties properties) { super(properties); }

        @Override
        protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
            return state.isFaceSturdy(level, pos, Direction.UP);
        }
    }

    public static class NatureSapling extends SaplingBlock {
        public NatureSapling(String growerName, Properties properties) {
            // The three empty Optionals leave the TreeGrower's feature variants unset; only the
            // grower name is supplied.
            super(new TreeGrower(growerName, java.util.Optional.empty(), java.util.Optional.empty(), java.util.Optional.empty()), properties);
        }

        /**
         * Same sturdy-top-face rule as NaturePlant, so saplings can be planted on sand, stone or
         * bricks rather than only on dirt.
         */
        @Override
        protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
            return state.isFaceSturdy(level, pos, Direction.UP);
        }
    }

    public static class SquashBlock extends Block {
        /**
         * Box coordinates are in sixteenths of a block: x and z run 1 to 15 and y runs 0 to 15,
         * giving a 14 by 15 by 14 box inset one pixel on the sides and top.
         */
        private static final VoxelShape SHAPE = Block.box(1, 0, 1, 15, 15, 15);

        public SquashBlock(Properties properties) { super(properties); }

        /**
         * Returns the same shape for every state; the default collision shape follows this
         * outline.
         */
        @Override
        protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, net.minecraft.world.phys.shapes.CollisionContext context) {
            return SHAPE;
        }
    }

    /**
     * A sweet-berry-style bush that drops AMBERBERRIES, accepts extra ground blocks and slows
     * without harming.
     */
    public static class AmberberryBush extends SweetBerryBushBlock {
        public AmberberryBush(Properties properties) { super(properties); }

        /**
         * Pick-block on the bush gives the berries, because the bush has no item of its own.
         */
        @Override
        public ItemStack getCloneItemStack(net.minecraft.world.level.LevelReader level, BlockPos pos, BlockState state) {
            return new ItemStack(AMBERBERRIES.get());
        }

        @Override
        protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
            // Accepts dirt-tagged blocks, farmland, PEARL_FROST and FROSTED_LELYETIAN_GRASS, and
            // compares the last block by its registry id string, so no reference to that block is
            // needed here.
            return state.is(BlockTags.DIRT) ||
                    state.is(Blocks.FARMLAND) ||
                    state.is(PEARL_FROST.get()) ||
                    state.is(FROSTED_LELYETIAN_GRASS.get()) ||
                    BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString().equals("aoa3:lelyetian_grass");
        }

        @Override
        protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
            // Only living entities other than foxes and bees are slowed, to 0.85 of horizontal and
            // 0.8 of vertical speed; this override deals no damage.
            if (entity instanceof LivingEntity && entity.getType() != EntityType.FOX && entity.getType() != EntityType.BEE) {
                entity.makeStuckInBlock(state, new Vec3(0.85F, 0.8D, 0.85F));
            }
        }

        @Override
        protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
            int age = state.getValue(AGE);
            // Only ages 2 and 3 yield berries; ages 0 and 1 fall through to the parent handling.
            if (age > 1) {
                // Age 2 gives 1 + nextInt(2), so 1 or 2 berries; age 3 adds one more, so 2 or 3.
                int count = 1 + level.random.nextInt(2) + (age == 3 ? 1 : 0);
                popResource(level, pos, new ItemStack(AMBERBERRIES.get(), count));
                // The pitch is 0.8 plus up to 0.4, so each pick sounds between 0.8 and 1.2.
                level.playSound(null, pos, net.minecraft.sounds.SoundEvents.SWEET_BERRY_BUSH_PICK_BERRIES,
                        net.minecraft.sounds.SoundSource.BLOCKS, 1.0F, 0.8F + level.random.nextFloat() * 0.4F);
                BlockState newState = state.setValue(AGE, 1);
                // Resets to age 1 so the bush has to regrow before it can be picked again; flag 2
                // sends the change to clients.
                level.setBlock(pos, newState, 2);
                // The game event is sent with the player and new state, so sculk sensors and
                // similar listeners detect the harvest.
                level.gameEvent(net.minecraft.world.level.gameevent.GameEvent.BLOCK_CHANGE, pos, net.minecraft.world.level.gameevent.GameEvent.Context.of(player, newState));
                // sidedSuccess reports SUCCESS on the client, which swings the hand, and CONSUME
                // on the server.
                return InteractionResult.sidedSuccess(level.isClientSide);
            }
            return super.useWithoutItem(state, level, pos, player, hitResult);
        }
    }

    /**
     * A bed that renders from a block model with a thin outline, with the red dye colour passed to
     * BedBlock.
     */
    public static class SleepingMatBlock extends BedBlock {
        /**
         * The box covers the full footprint but is only 3 sixteenths tall.
         */
        private static final VoxelShape SHAPE = Block.box(0, 0, 0, 16, 3, 16);

        public SleepingMatBlock(Properties properties) { super(net.minecraft.world.item.DyeColor.RED, properties); }

        @Override
        protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
            return SHAPE;
        }

        /**
         * MODEL makes the block draw from its block model instead of the animated block-entity
         * renderer BedBlock normally selects.
         */
        @Override
        protected RenderShape getRenderShape(BlockState state) {
            return RenderShape.MODEL;
        }

        /**
         * Returning null means no bed block entity is created when the mat is placed.
         */
        @Override
        public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
            return null;
        }
    }

    /**
     * Both deferred registers must be attached here, otherwise none of the queued blocks or items
     * is created; the strip listener goes on the game bus, not the mod bus.
     */
    public static void init(net.neoforged.bus.api.IEventBus modEventBus) {
        // Axe-stripping a barathian log turns it into the stripped variant, keeping its axis
        NeoForge.EVENT_BUS.addListener((net.neoforged.neoforge.event.level.BlockEvent.BlockToolModificationEvent event) -> {
            // Other tool actions and other blocks are left untouched, so the event keeps its
            // default result.
            if (event.getItemAbility() == net.neoforged.neoforge.common.ItemAbilities.AXE_STRIP
                    && event.getState().is(BARATHIAN_LOG.get())) {
                // Copies AXIS from the original state, so a log lying along x becomes a stripped
                // log along x instead of resetting to the default vertical axis.
                event.setFinalState(STRIPPED_BARATHIAN_LOG.get().defaultBlockState()
                        .setValue(net.minecraft.world.level.block.RotatedPillarBlock.AXIS,
                                event.getState().getValue(net.minecraft.world.level.block.RotatedPillarBlock.AXIS)));
            }
        });

        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
    }

    /**
     * Holds only static registrations and is never instantiated.
     */
    private NatureBlocks() {}
}
