// Stand-in for Minecraft: net.minecraft.world.level.block.Blocks, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block;

import java.util.Optional;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.ColorRGBA;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;

// The built-in blocks the mod names, registered under minecraft:<id> when this class loads.
public class Blocks {
    public static final Block AIR = register("air", new Block(Properties.of().noCollission().noLootTable().air().replaceable()));
    public static final Block CAVE_AIR = register("cave_air", new Block(Properties.of().noCollission().noLootTable().air().replaceable()));
    public static final Block STONE = register("stone", new Block(Properties.of().mapColor(MapColor.STONE).strength(1.5F, 6.0F).requiresCorrectToolForDrops()));
    /**
     * This is a plain block here, while Minecraft's grass block has its own class with random
     * ticks that spread it.
     */
    public static final Block GRASS_BLOCK = register("grass_block", new Block(Properties.of().mapColor(MapColor.PLANT).strength(0.6F).sound(SoundType.GRASS)));
    public static final Block DIRT = register("dirt", new Block(Properties.of().strength(0.5F).sound(SoundType.GRAVEL)));
    public static final Block FARMLAND = register("farmland", new FarmBlock(Properties.of().strength(0.6F).sound(SoundType.GRAVEL)));
    public static final Block MUD = register("mud", new Block(Properties.of().strength(0.5F)));
    public static final Block GRAVEL = register("gravel", new ColoredFallingBlock(new ColorRGBA(0x807C7B), Properties.of().strength(0.6F).sound(SoundType.GRAVEL)));
    public static final Block SAND = register("sand", new ColoredFallingBlock(new ColorRGBA(0xDBD3A0), Properties.of().mapColor(MapColor.SAND).strength(0.5F)));
    public static final Block SANDSTONE = register("sandstone", new Block(Properties.of().mapColor(MapColor.SAND).strength(0.8F).requiresCorrectToolForDrops()));
    public static final Block CUT_SANDSTONE = register("cut_sandstone", new Block(Properties.of().mapColor(MapColor.SAND).strength(0.8F).requiresCorrectToolForDrops()));
    public static final Block TERRACOTTA = register("terracotta", new Block(Properties.of().mapColor(MapColor.COLOR_ORANGE).strength(1.25F, 4.2F).requiresCorrectToolForDrops()));
    public static final Block BEDROCK = register("bedrock", new Block(Properties.of().mapColor(MapColor.STONE).strength(-1.0F, 3600000.0F).noLootTable()));
    public static final Block SMOOTH_STONE = register("smooth_stone", new Block(Properties.of().mapColor(MapColor.STONE).strength(2.0F, 6.0F).requiresCorrectToolForDrops()));
    public static final Block SNOW_BLOCK = register("snow_block", new Block(Properties.of().strength(0.2F).requiresCorrectToolForDrops()));
    public static final Block MOSS_BLOCK = register("moss_block", new Block(Properties.of().mapColor(MapColor.PLANT).strength(0.1F)));
    public static final Block IRON_BLOCK = register("iron_block", new Block(Properties.of().mapColor(MapColor.METAL).strength(5.0F, 6.0F).requiresCorrectToolForDrops()));
    public static final Block QUARTZ_BLOCK = register("quartz_block", new Block(Properties.of().mapColor(MapColor.QUARTZ).strength(0.8F).requiresCorrectToolForDrops()));
    public static final Block QUARTZ_BRICKS = register("quartz_bricks", new Block(Properties.of().mapColor(MapColor.QUARTZ).strength(0.8F).requiresCorrectToolForDrops()));
    /**
     * No speed or jump factor is set, though Minecraft's honey block uses both to slow entities.
     */
    public static final Block HONEY_BLOCK = register("honey_block", new Block(Properties.of().mapColor(MapColor.COLOR_ORANGE).noOcclusion()));
    public static final Block PUMPKIN = register("pumpkin", new Block(Properties.of().mapColor(MapColor.COLOR_ORANGE).strength(1.0F).sound(SoundType.WOOD)));
    public static final Block MELON = register("melon", new Block(Properties.of().mapColor(MapColor.PLANT).strength(1.0F).sound(SoundType.WOOD)));
    /**
     * This is a plain block here, while Minecraft's TNT has its own class that primes it when lit
     * or powered.
     */
    public static final Block TNT = register("tnt", new Block(Properties.of().mapColor(MapColor.COLOR_RED).instabreak().sound(SoundType.GRASS).ignitedByLava()));
    public static final Block SEA_LANTERN = register("sea_lantern", new Block(Properties.of().strength(0.3F).sound(SoundType.GLASS).lightLevel(s -> 15)));
    public static final Block GLASS = register("glass", new TransparentBlock(Properties.of().strength(0.3F).sound(SoundType.GLASS).noOcclusion()));
    public static final Block ORANGE_STAINED_GLASS = register("orange_stained_glass", new TransparentBlock(Properties.of().mapColor(MapColor.COLOR_ORANGE).strength(0.3F).sound(SoundType.GLASS).noOcclusion()));
    public static final Block WHITE_WOOL = register("white_wool", new Block(Properties.of().strength(0.8F).sound(SoundType.WOOL).ignitedByLava()));
    public static final Block OAK_PLANKS = register("oak_planks", new Block(Properties.of().mapColor(MapColor.WOOD).strength(2.0F, 3.0F).sound(SoundType.WOOD).ignitedByLava()));
    public static final Block OAK_LOG = register("oak_log", new RotatedPillarBlock(Properties.of().mapColor(MapColor.WOOD).strength(2.0F).sound(SoundType.WOOD).ignitedByLava()));
    public static final Block OAK_SLAB = register("oak_slab", new SlabBlock(Properties.ofFullCopy(OAK_PLANKS)));
    public static final Block OAK_STAIRS = register("oak_stairs", new StairBlock(OAK_PLANKS.defaultBlockState(), Properties.ofFullCopy(OAK_PLANKS)));
    public static final Block OAK_FENCE = register("oak_fence", new FenceBlock(Properties.ofFullCopy(OAK_PLANKS)));
    public static final Block OAK_DOOR = register("oak_door", new DoorBlock(BlockSetType.OAK, Properties.ofFullCopy(OAK_PLANKS).noOcclusion()));
    public static final Block OAK_TRAPDOOR = register("oak_trapdoor", new TrapDoorBlock(BlockSetType.OAK, Properties.ofFullCopy(OAK_PLANKS).noOcclusion()));
    public static final Block BOOKSHELF = register("bookshelf", new Block(Properties.ofFullCopy(OAK_PLANKS).strength(1.5F)));
    /**
     * The crafting table, composter, smithing table, stonecutter, smoker and brewing stand are
     * plain blocks here, while Minecraft gives each its own class with a menu or storage.
     */
    public static final Block CRAFTING_TABLE = register("crafting_table", new Block(Properties.ofFullCopy(OAK_PLANKS).strength(2.5F)));
    public static final Block LECTERN = register("lectern", new LecternBlock(Properties.ofFullCopy(OAK_PLANKS).strength(2.5F)));
    public static final Block BARREL = register("barrel", new BarrelBlock(Properties.ofFullCopy(OAK_PLANKS).strength(2.5F)));
    public static final Block CHEST = register("chest", new ChestBlock(Properties.ofFullCopy(OAK_PLANKS).strength(2.5F)));
    public static final Block COMPOSTER = register("composter", new Block(Properties.ofFullCopy(OAK_PLANKS).strength(0.6F)));
    public static final Block SMITHING_TABLE = register("smithing_table", new Block(Properties.ofFullCopy(OAK_PLANKS).strength(2.5F)));
    public static final Block STONECUTTER = register("stonecutter", new Block(Properties.of().mapColor(MapColor.STONE).strength(3.5F).requiresCorrectToolForDrops()));
    public static final Block SMOKER = register("smoker", new Block(Properties.of().mapColor(MapColor.STONE).strength(3.5F).requiresCorrectToolForDrops()));
    public static final Block BREWING_STAND = register("brewing_stand", new Block(Properties.of().mapColor(MapColor.METAL).strength(0.5F).lightLevel(s -> 1).noOcclusion()));
    public static final Block LADDER = register("ladder", new LadderBlock(Properties.of().strength(0.4F).sound(SoundType.WOOD).noOcclusion()));
    public static final Block LANTERN = register("lantern", new LanternBlock(Properties.of().mapColor(MapColor.METAL).strength(3.5F).lightLevel(s -> 15).noOcclusion()));
    /**
     * Both torch pairs are plain blocks, without Minecraft's torch classes, and nothing here makes
     * a wall torch drop a torch.
     */
    public static final Block TORCH = register("torch", new Block(Properties.of().noCollission().instabreak().lightLevel(s -> 14).sound(SoundType.WOOD)));
    public static final Block WALL_TORCH = register("wall_torch", new Block(Properties.ofFullCopy(TORCH)));
    public static final Block SOUL_TORCH = register("soul_torch", new Block(Properties.of().noCollission().instabreak().lightLevel(s -> 10).sound(SoundType.WOOD)));
    public static final Block SOUL_WALL_TORCH = register("soul_wall_torch", new Block(Properties.ofFullCopy(SOUL_TORCH)));
    public static final Block RED_BED = register("red_bed", new BedBlock(DyeColor.RED, Properties.of().mapColor(MapColor.COLOR_RED).strength(0.2F).sound(SoundType.WOOD).noOcclusion()));
    public static final Block BROWN_CARPET = register("brown_carpet", new CarpetBlock(Properties.of().strength(0.1F).sound(SoundType.WOOL).ignitedByLava()));
    public static final Block ORANGE_CARPET = register("orange_carpet", new CarpetBlock(Properties.of().mapColor(MapColor.COLOR_ORANGE).strength(0.1F).sound(SoundType.WOOL).ignitedByLava()));
    public static final Block MOSS_CARPET = register("moss_carpet", new CarpetBlock(Properties.of().mapColor(MapColor.PLANT).strength(0.1F)));
    /**
     * Pots are plain blocks here, not Minecraft's flower pot class.
     */
    public static final Block POTTED_DEAD_BUSH = register("potted_dead_bush", new Block(Properties.of().instabreak().noOcclusion()));
    public static final Block POTTED_RED_TULIP = register("potted_red_tulip", new Block(Properties.of().instabreak().noOcclusion()));
    /**
     * This is a plain block here, while Minecraft's lava cauldron has its own class that burns
     * entities inside it.
     */
    public static final Block LAVA_CAULDRON = register("lava_cauldron", new Block(Properties.of().mapColor(MapColor.STONE).strength(2.0F).requiresCorrectToolForDrops().noOcclusion().lightLevel(s -> 15)));
    public static final Block ACACIA_LEAVES = register("acacia_leaves", new LeavesBlock(Properties.of().mapColor(MapColor.PLANT).strength(0.2F).sound(SoundType.GRASS).noOcclusion().ignitedByLava()));
    public static final Block CHERRY_LEAVES = register("cherry_leaves", new LeavesBlock(Properties.of().strength(0.2F).sound(SoundType.GRASS).noOcclusion().ignitedByLava()));
    /**
     * This grower names no tree feature, unlike Minecraft's oak grower.
     */
    public static final Block OAK_SAPLING = register("oak_sapling", new SaplingBlock(new TreeGrower("oak", Optional.empty(), Optional.empty(), Optional.empty()),
            Properties.of().mapColor(MapColor.PLANT).noCollission().instabreak().sound(SoundType.GRASS)));
    public static final Block SHORT_GRASS = register("short_grass", new BushBlock(Properties.of().mapColor(MapColor.PLANT).replaceable().noCollission().instabreak().sound(SoundType.GRASS)));
    public static final Block TALL_GRASS = register("tall_grass", new DoublePlantBlock(Properties.of().mapColor(MapColor.PLANT).replaceable().noCollission().instabreak().sound(SoundType.GRASS)));
    public static final Block VINE = register("vine", new VineBlock(Properties.of().mapColor(MapColor.PLANT).replaceable().noCollission().strength(0.2F).sound(SoundType.GRASS)));
    public static final Block GLOW_LICHEN = register("glow_lichen", new GlowLichenBlock(Properties.of().replaceable().noCollission().strength(0.2F).lightLevel(GlowLichenBlock.emission(7))));
    public static final Block HANGING_ROOTS = register("hanging_roots", new HangingRootsBlock(Properties.of().replaceable().noCollission().instabreak().sound(SoundType.GRASS)));
    public static final Block AMETHYST_CLUSTER = register("amethyst_cluster", new AmethystClusterBlock(7.0F, 3.0F, Properties.of().noOcclusion().strength(1.5F).lightLevel(s -> 5)));
    public static final Block CARROTS = register("carrots", new CropBlock(Properties.of().mapColor(MapColor.PLANT).noCollission().instabreak()));
    public static final Block SWEET_BERRY_BUSH = register("sweet_berry_bush", new SweetBerryBushBlock(Properties.of().mapColor(MapColor.PLANT).noCollission()));
    /**
     * This is a plain block, while Minecraft's cobweb slows entities caught in it.
     */
    public static final Block COBWEB = register("cobweb", new Block(Properties.of().noCollission().strength(4.0F).requiresCorrectToolForDrops()));
    /**
     * This is a plain block, while Minecraft's fire has its own class that spreads and burns out.
     */
    public static final Block FIRE = register("fire", new Block(Properties.of().mapColor(MapColor.COLOR_RED).replaceable().noCollission().instabreak().lightLevel(s -> 15)));
    public static final Block JIGSAW = register("jigsaw", new JigsawBlock(Properties.of().mapColor(MapColor.COLOR_LIGHT_GRAY).strength(-1.0F, 3600000.0F).noLootTable()));
    public static final Block WATER = register("water", new LiquidBlock(Fluids.WATER, Properties.of().replaceable().noCollission().strength(100.0F).noLootTable().liquid()));
    public static final Block LAVA = register("lava", new LiquidBlock(Fluids.LAVA, Properties.of().replaceable().noCollission().strength(100.0F).lightLevel(s -> 15).noLootTable().liquid()));

    // The built-in tag members among these blocks.
    static {
        // Tags here hold only these few members, while Minecraft loads tags from data with many
        // more blocks, such as coarse dirt and podzol in the dirt tag.
        tag(BlockTags.DIRT, DIRT, GRASS_BLOCK, MUD, MOSS_BLOCK);
        tag(BlockTags.LOGS, OAK_LOG);
        tag(BlockTags.LEAVES, ACACIA_LEAVES, CHERRY_LEAVES);
        tag(BlockTags.MINEABLE_WITH_PICKAXE, STONE);
    }

    private static void tag(TagKey<Block> tag, Block... blocks) {
        for (Block b : blocks) BuiltInRegistries.BLOCK.addToTag(tag, BuiltInRegistries.BLOCK.getKey(b));
    }

    private static <B extends Block> B register(String id, B block) {
        return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(id), block);
    }
}
