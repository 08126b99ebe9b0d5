// Stand-in for the host mod: net.tslat.aoa3.common.registration.block.AoABlocks, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration.block;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.tslat.aoa3.common.registration.item.AoACreativeModeTabs;
import net.tslat.aoa3.content.block.functional.misc.CarvedRuneOfPower;
import net.tslat.aoa3.content.block.functional.misc.DustopianLamp;
import net.tslat.aoa3.content.block.functional.misc.TrophyBlock;
import net.tslat.aoa3.content.block.functional.portal.PortalBlock;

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

    private AoABlocks() {
    }

    private static <B extends Block> DeferredBlock<B> block(String id, Supplier<B> block) {
        DeferredBlock<B> holder = BLOCKS.register(id, block);
        BLOCK_ITEMS.register(id, () -> new BlockItem(holder.get(), new Item.Properties()));
        AoACreativeModeTabs.addToTab(AoACreativeModeTabs.FUNCTIONAL_BLOCKS.getKey(), () -> new ItemStack(holder.get()));
        return holder;
    }

    private static DeferredBlock<Block> portal(String realm) {
        ResourceKey<Level> dimension = ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("aoa3", realm));

        return BLOCKS.register(realm + "_portal", () -> new PortalBlock(BlockBehaviour.Properties.of().noCollission().strength(-1f, 3600000f).sound(SoundType.GLASS).lightLevel(state -> 11), dimension, 0xFFFFFF));
    }
}
