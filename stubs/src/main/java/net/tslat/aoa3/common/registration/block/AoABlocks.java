// Stand-in for the host mod: net.tslat.aoa3.common.registration.block.AoABlocks, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration.block;

import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.tslat.aoa3.common.registration.entity.AoANpcs;
import net.tslat.aoa3.common.registration.item.AoACreativeModeTabs;
import net.tslat.aoa3.content.block.functional.altar.ArmyBlock;
import net.tslat.aoa3.content.block.functional.altar.BaronessAltar;
import net.tslat.aoa3.content.block.functional.altar.ChargingTable;
import net.tslat.aoa3.content.block.functional.altar.ClunkheadAltar;
import net.tslat.aoa3.content.block.functional.altar.CraexxeusAltar;
import net.tslat.aoa3.content.block.functional.altar.CreepAltar;
import net.tslat.aoa3.content.block.functional.altar.DracyonAltar;
import net.tslat.aoa3.content.block.functional.altar.GrawAltar;
import net.tslat.aoa3.content.block.functional.altar.GuardianAltar;
import net.tslat.aoa3.content.block.functional.altar.HiveSpawner;
import net.tslat.aoa3.content.block.functional.altar.IllusionAltar;
import net.tslat.aoa3.content.block.functional.altar.MechBotAltar;
import net.tslat.aoa3.content.block.functional.altar.PowerStation;
import net.tslat.aoa3.content.block.functional.altar.PrimordialShrine;
import net.tslat.aoa3.content.block.functional.altar.ShadowlordAltar;
import net.tslat.aoa3.content.block.functional.altar.VoxxulonAltar;
import net.tslat.aoa3.content.block.functional.misc.CarvedRuneOfPower;
import net.tslat.aoa3.content.block.functional.misc.DustopianLamp;
import net.tslat.aoa3.content.block.functional.misc.LivingGrowth;
import net.tslat.aoa3.content.block.functional.misc.TrophyBlock;
import net.tslat.aoa3.content.block.functional.portal.PortalBlock;
import net.tslat.aoa3.content.block.functional.utility.VoxCrate;
import net.tslat.aoa3.content.block.generation.grass.UpsideDownGrassBlock;
import net.tslat.aoa3.content.block.generation.grass.WaterGrassBlock;
import net.tslat.aoa3.content.block.generation.plants.TangleThorns;

// Blocks, aoa3:<constant name in lower case>. Each block but the portals has a block item in the Functional Blocks tab;
// <REALM>_PORTAL leads to the dimension aoa3:<realm>.
public final class AoABlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("aoa3");
    public static final DeferredRegister.Items BLOCK_ITEMS = DeferredRegister.createItems("aoa3");

    public static final DeferredBlock<CarvedRuneOfPower> CARVED_RUNE_OF_POWER = block("carved_rune_of_power", () -> new CarvedRuneOfPower(BlockBehaviour.Properties.of().strength(-1f, 3600000f).sound(SoundType.STONE)));
    public static final DeferredBlock<DustopianLamp> DUSTOPIAN_LAMP = block("dustopian_lamp", () -> new DustopianLamp(BlockBehaviour.Properties.of().strength(-1f, 3600000f).sound(SoundType.STONE).lightLevel(state -> state.getValue(DustopianLamp.LIT) ? 15 : 0)));
    public static final DeferredBlock<TrophyBlock> GOLD_TROPHY = block("gold_trophy", () -> new TrophyBlock(BlockBehaviour.Properties.of().strength(10f, 1000f).sound(SoundType.STONE)));
    public static final DeferredBlock<TrophyBlock> ORNATE_TROPHY = block("ornate_trophy", () -> new TrophyBlock(BlockBehaviour.Properties.of().strength(10f, 1000f).sound(SoundType.STONE)));
    public static final DeferredBlock<Block> IMBUING_CHAMBER = block("imbuing_chamber", () -> new Block(BlockBehaviour.Properties.of().strength(5f, 10f).sound(SoundType.STONE)));
    public static final DeferredBlock<Block> INFUSION_TABLE = block("infusion_table", () -> new Block(BlockBehaviour.Properties.of().strength(5f, 10f).sound(SoundType.STONE)));

    // Altars and summoning blocks: using one runs its activation when its conditions hold.
    public static final DeferredBlock<CraexxeusAltar> CRAEXXEUS_ALTAR = block("craexxeus_altar", () -> new CraexxeusAltar(altar()));
    public static final DeferredBlock<DracyonAltar> DRACYON_ALTAR = block("dracyon_altar", () -> new DracyonAltar(altar()));
    public static final DeferredBlock<GrawAltar> GRAW_ALTAR = block("graw_altar", () -> new GrawAltar(altar()));
    public static final DeferredBlock<IllusionAltar> ILLUSION_ALTAR = block("illusion_altar", () -> new IllusionAltar(altar()));
    public static final DeferredBlock<MechBotAltar> MECHBOT_ALTAR = block("mechbot_altar", () -> new MechBotAltar(altar()));
    public static final DeferredBlock<VoxxulonAltar> VOXXULON_ALTAR = block("voxxulon_altar", () -> new VoxxulonAltar(altar()));
    public static final DeferredBlock<ClunkheadAltar> CLUNKHEAD_ALTAR = block("clunkhead_altar", () -> new ClunkheadAltar(altar()));
    public static final DeferredBlock<BaronessAltar> BARONESS_ALTAR = block("baroness_altar", () -> new BaronessAltar(altar()));
    public static final DeferredBlock<HiveSpawner> HIVE_SPAWNER = block("hive_spawner", () -> new HiveSpawner(altar()));
    public static final DeferredBlock<PowerStation> POWER_STATION = block("power_station", () -> new PowerStation(altar()));
    public static final DeferredBlock<GuardianAltar> GUARDIAN_ALTAR = block("guardian_altar", () -> new GuardianAltar(altar()));
    public static final DeferredBlock<PrimordialShrine> PRIMORDIAL_SHRINE = block("primordial_shrine", () -> new PrimordialShrine(altar()));
    public static final DeferredBlock<ArmyBlock> ARMY_BLOCK = block("army_block", () -> new ArmyBlock(altar()));
    public static final DeferredBlock<CreepAltar> CREEP_ALTAR = block("creep_altar", () -> new CreepAltar(altar()));
    public static final DeferredBlock<ChargingTable> CHARGING_TABLE = block("charging_table", () -> new ChargingTable(altar()));
    public static final DeferredBlock<ShadowlordAltar> SHADOWLORD_ALTAR = block("shadowlord_altar", () -> new ShadowlordAltar(altar()));
    public static final DeferredBlock<LivingGrowth> LIVING_GROWTH = block("living_growth", () -> new LivingGrowth(BlockBehaviour.Properties.of().strength(1f).sound(SoundType.GRASS)));
    public static final DeferredBlock<VoxCrate> VOX_STORE_CRATE = block("vox_store_crate", () -> new VoxCrate(BlockBehaviour.Properties.of().strength(2f).sound(SoundType.WOOD), AoANpcs.UNDEAD_HERALD));
    public static final DeferredBlock<UpsideDownGrassBlock> UPSIDE_DOWN_GRASS = block("upside_down_grass", () -> new UpsideDownGrassBlock(BlockBehaviour.Properties.of().strength(0.6f).sound(SoundType.GRASS), () -> Blocks.DIRT));
    public static final DeferredBlock<WaterGrassBlock> WATER_GRASS = block("water_grass", () -> new WaterGrassBlock(BlockBehaviour.Properties.of().strength(0.6f).sound(SoundType.GRASS), () -> Blocks.DIRT));
    public static final DeferredBlock<TangleThorns> TANGLE_THORNS = block("tangle_thorns", () -> new TangleThorns(BlockBehaviour.Properties.of().noCollission().strength(0.5f).sound(SoundType.GRASS)));

    public static final DeferredBlock<Block> ABYSS_PORTAL = portal("abyss");
    public static final DeferredBlock<Block> BARATHOS_PORTAL = portal("barathos");
    public static final DeferredBlock<Block> CANDYLAND_PORTAL = portal("candyland");
    public static final DeferredBlock<Block> CELEVE_PORTAL = portal("celeve");
    public static final DeferredBlock<Block> CREEPONIA_PORTAL = portal("creeponia");
    public static final DeferredBlock<Block> CRYSTEVIA_PORTAL = portal("crystevia");
    public static final DeferredBlock<Block> DEEPLANDS_PORTAL = portal("deeplands");
    public static final DeferredBlock<Block> DUSTOPIA_PORTAL = portal("dustopia");
    public static final DeferredBlock<Block> GARDENCIA_PORTAL = portal("gardencia");
    public static final DeferredBlock<Block> GRECKON_PORTAL = portal("greckon");
    public static final DeferredBlock<Block> HAVEN_PORTAL = portal("haven");
    public static final DeferredBlock<Block> IROMINE_PORTAL = portal("iromine");
    public static final DeferredBlock<Block> LBOREAN_PORTAL = portal("lborean");
    public static final DeferredBlock<Block> LELYETIA_PORTAL = portal("lelyetia");
    public static final DeferredBlock<Block> LUNALUS_PORTAL = portal("lunalus");
    public static final DeferredBlock<Block> MYSTERIUM_PORTAL = portal("mysterium");
    public static final DeferredBlock<Block> RUNANDOR_PORTAL = portal("runandor");
    public static final DeferredBlock<Block> SHYRELANDS_PORTAL = portal("shyrelands");
    public static final DeferredBlock<Block> VOX_PONDS_PORTAL = portal("vox_ponds");

    // Blocks of the realms that the mod names by id only (trees, villages, the volcano arena). Logs and leaves carry the
    // block tags of their kind; the logs have their items.
    static {
        for (String wood : List.of("achony", "bloodtwister", "celevus", "churry", "creep", "dawnwood", "eye_hanger", "eyebush",
                "haunted", "haven", "irodust", "irogold", "lucalus", "lunicia", "lunosso", "runic", "shadow", "shyre", "stranglewood")) {
            block(wood + "_log", () -> new RotatedPillarBlock(BlockBehaviour.Properties.of().strength(2f).sound(SoundType.WOOD)));
            BuiltInRegistries.BLOCK.addToTag(BlockTags.LOGS, ResourceLocation.fromNamespaceAndPath("aoa3", wood + "_log"));
        }
        for (String leaves : List.of("achony", "bloodtwister", "blue_celevus", "blue_haven", "bright_shyre", "churry", "creep", "dawnwood",
                "eye_hanger", "eyebush", "green_celevus", "haunted", "irodust", "irogold", "lelyetian", "lucalus", "lunicia", "lunosso",
                "pink_haven", "purple_celevus", "purple_haven", "red_celevus", "red_haven", "runic", "shadow", "shyre", "stranglewood",
                "turquoise_haven", "yellow_celevus", "yellow_haven")) {
            BLOCKS.register(leaves + "_leaves", () -> new LeavesBlock(BlockBehaviour.Properties.of().strength(0.2f).sound(SoundType.GRASS).noOcclusion()));
            BuiltInRegistries.BLOCK.addToTag(BlockTags.LEAVES, ResourceLocation.fromNamespaceAndPath("aoa3", leaves + "_leaves"));
        }
        for (String id : List.of("achony_planks", "churry_planks", "lelyetian_grass", "lelyetian_stone", "lelyetian_bricks", "lelyetian_brick_wall",
                "baron_stone", "baron_stone_bricks", "chiseled_baron_stone_bricks", "baron_tiles", "baronyte_block", "baronyte_ore",
                "varsium_ore", "blazium_ore", "hellstone", "blazium_lamp"))
            BLOCKS.register(id, () -> new Block(BlockBehaviour.Properties.of().strength(2f).sound(SoundType.STONE)));
        BLOCKS.register("churry_fence", () -> new FenceBlock(BlockBehaviour.Properties.of().strength(2f).sound(SoundType.WOOD)));
        BLOCKS.register("churry_stairs", () -> new StairBlock(Blocks.OAK_PLANKS.defaultBlockState(), BlockBehaviour.Properties.of().strength(2f).sound(SoundType.WOOD)));
    }

    // Blocks and the candied water (with its fluid) that the mod names by id only.
    static {
        for (String id : List.of("dark_chocolate_block", "pink_cotton_candy", "aqua_cotton_candy"))
            BLOCKS.register(id, () -> new Block(BlockBehaviour.Properties.of().strength(2f).sound(SoundType.STONE)));
        ResourceLocation candied = ResourceLocation.fromNamespaceAndPath("aoa3", "candied_water");
        Fluid candiedWater = Registry.register(BuiltInRegistries.FLUID, candied, new Fluid(() -> BuiltInRegistries.BLOCK.get(candied).defaultBlockState()));
        BLOCKS.register("candied_water", () -> new LiquidBlock(candiedWater, BlockBehaviour.Properties.of().replaceable().noCollission().strength(100f).noLootTable().liquid()));
    }

    // Saplings of the realms' trees, each growing by the tree grower named aoa3:<tree>, and blocks that traders sell,
    // named by id only.
    static {
        // Each TreeGrower here is given no tree feature at all, and Minecraft's TreeGrower grows
        // nothing when it has no feature to place, so these saplings never become trees in this
        // stub, unlike the host's saplings, which grow into their realm's trees.
        for (String tree : List.of("achony", "bloodtwister", "blue_celevus", "green_celevus", "purple_celevus", "red_celevus", "yellow_celevus",
                "churry", "creep", "dawnwood", "eyebush", "eye_hanger", "haunted", "blue_haven", "pink_haven", "purple_haven", "red_haven",
                "turquoise_haven", "yellow_haven", "irodust", "irogold", "lunicia", "lunosso", "runic", "shadow", "bright_shyre", "shyre"))
            block(tree + "_sapling", () -> new SaplingBlock(new TreeGrower("aoa3:" + tree, Optional.empty(), Optional.empty(), Optional.empty()),
                    BlockBehaviour.Properties.of().noCollission().instabreak().sound(SoundType.GRASS)));
        for (String id : List.of("archaic_dirt", "archaic_glass", "archaic_ladder", "archaic_light", "archaic_tile", "archaic_tile_node",
                "archaic_tile_small", "archaic_tile_stream", "lelyetian_glass", "vox_glass", "toxic_log", "carved_rune_of_direction",
                "carved_rune_of_reality", "carved_rune_of_space", "carved_rune_of_travel"))
            block(id, () -> new Block(BlockBehaviour.Properties.of().strength(2f).sound(SoundType.STONE)));
    }

    // Stemmed plants (stems and their caps) that the mod names by id only.
    static {
        for (String id : List.of("lelyetian_stem", "lelyetian_stem_cap", "lelyetian_stem_cap_down", "lelyetian_wiggler",
                "lelyetian_wiggler_top", "lelyetian_wiggler_bottom", "shyre_stock", "shyre_cap", "shyre_cap_down", "blood_pine_stem",
                "blood_pine", "bulb_stock", "bulb_stock_cap", "celebulbs_stem", "green_celebulbs", "yellow_celebulbs", "eye_shrub_stem",
                "eye_shrub", "blue_havendales_stem", "blue_havendales", "pink_havendales_stem", "pink_havendales", "yellow_havendales_stem",
                "yellow_havendales", "plastic_stick", "candy_tube", "vox_fungi_stem", "vox_fungi", "vox_tentacles_stem", "vox_tentacles"))
            BLOCKS.register(id, () -> new BushBlock(BlockBehaviour.Properties.of().noCollission().instabreak().replaceable().sound(SoundType.GRASS)));
    }

    private AoABlocks() {
    }

    private static <B extends Block> DeferredBlock<B> block(String id, Supplier<B> block) {
        DeferredBlock<B> holder = BLOCKS.register(id, block);
        BLOCK_ITEMS.register(id, () -> new BlockItem(holder.get(), new Item.Properties()));
        AoACreativeModeTabs.addToTab(AoACreativeModeTabs.FUNCTIONAL_BLOCKS.getKey(), () -> new ItemStack(holder.get()));
        return holder;
    }

    private static BlockBehaviour.Properties altar() {
        return BlockBehaviour.Properties.of().strength(-1f, 3600000f).sound(SoundType.STONE);
    }

    private static DeferredBlock<Block> portal(String realm) {
        ResourceKey<Level> dimension = ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("aoa3", realm));

        return BLOCKS.register(realm + "_portal", () -> new PortalBlock(BlockBehaviour.Properties.of().noCollission().strength(-1f, 3600000f).sound(SoundType.GLASS).lightLevel(state -> 11), dimension, 0xFFFFFF));
    }
}
