package com.minovel.aoaplus.registry;

import com.minovel.aoaplus.content.StructureCharts;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ColorRGBA;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CarpetBlock;
import net.minecraft.world.level.block.ColoredFallingBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.tslat.aoa3.content.block.generation.misc.BaronLooseSand;

/**
 * Blocos propios de los biomas ({@code aoaplus:}): dunas, ashen_crag, lichen...
 * Cada bloque lleva su item (para dárselo al jugador).
 */
public final class BiomeBlocks {

    /**
     * Both registries use the "aoaplus" namespace and only take effect once init(bus) hands them
     * to the mod event bus.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("aoaplus");
    /** Registro de items de bloques propios + el chart de estructura. */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("aoaplus");

    /* ---------- Dunas ---------- */

    /**
     * Arena suelta de las dunas, basada en {@link BaronLooseSand} (AoA3): NO es
     * sólida (te entras) y deja un <b>rastro de polvo</b> conforme caminas,
     * como la arena de Baron. La normal {@code dune_sand} sí es sólida.
     */
    public static class DuneLooseSand extends BaronLooseSand {
        /**
         * Keeps the parent's loose-sand behaviour; this class changes only the dust colour and
         * what happens to entities inside.
         */
        public DuneLooseSand(BlockBehaviour.Properties props) { super(props); }

        /** Color del polvo del rastro (dune sand 0xDCAE66). */
        @Override
        public int getDustColor(BlockState state, net.minecraft.world.level.BlockGetter level, BlockPos pos) {
            // Same value as the ColorRGBA given to DUNE_SAND, so the two sands' dust matches;
            // change both together.
            return 0xDCAE66;
        }

        /**
         * No sólida: te hundes y vas lento. Sólo daña cuando la arena te cubre
         * hasta los OJOS (enterramiento real).
         */
        @Override
        protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
            // Non-living entities are always slowed. Living ones are slowed only while the block
            // they stand in is this one.
            if (!(entity instanceof LivingEntity) || entity.getInBlockState().is(this)) {
                // Scales movement to 0.8 horizontally and 0.2 vertically for the tick, so sinking
                // is much slower than walking.
                entity.makeStuckInBlock(state, new Vec3(0.8f, 0.2f, 0.8f)); // lento, como en arena
                // Server only. Damage applies only when the eye position falls in this exact
                // block, so standing waist-deep never hurts.
                if (!level.isClientSide && BlockPos.containing(entity.getEyePosition()).equals(pos))
                    entity.hurt(level.damageSources().inWall(), 1.0f);
                // Client only, and only after horizontal movement since the last tick; nextBoolean
                // halves the spawn rate.
                if (level.isClientSide && (entity.xOld != entity.getX() || entity.zOld != entity.getZ())
                        && level.getRandom().nextBoolean()) {
                    // Spawns just above the feet, spread within half the entity width, with a
                    // slight random sideways drift.
                    level.addParticle(new BlockParticleOption(ParticleTypes.BLOCK, state),
                            entity.getRandomX(0.5), entity.getY() + 0.1, entity.getRandomZ(0.5),
                            level.random.nextGaussian() * 0.08d, 0.05d, level.random.nextGaussian() * 0.08d);
                }
            }
        }
    }

    /** Arena de las dunas (cae por gravedad). */
    public static final DeferredBlock<ColoredFallingBlock> DUNE_SAND = reg("dune_sand",
            p -> new ColoredFallingBlock(new ColorRGBA(0xDCAE66), p), sand(MapColor.SAND));
    /** Arena suelta de dunas. */
    public static final DeferredBlock<DuneLooseSand> DUNE_LOOSE_SAND = reg("dune_loose_sand",
            DuneLooseSand::new, sand(MapColor.SAND).dynamicShape().isViewBlocking((s, l, p) -> true));
    /**
     * Copies vanilla sandstone's properties, then overrides only the map colour.
     */
    public static final DeferredBlock<Block> DUNE_SANDSTONE = reg("dune_sandstone", Block::new,
            BlockBehaviour.Properties.ofFullCopy(Blocks.SANDSTONE).mapColor(MapColor.SAND));
    public static final DeferredBlock<Block> CUT_DUNE_SANDSTONE = reg("cut_dune_sandstone", Block::new,
            BlockBehaviour.Properties.ofFullCopy(Blocks.CUT_SANDSTONE).mapColor(MapColor.SAND));

    /* ---------- Ashen ---------- */

    /** Arena ashen (cae por gravedad). */
    public static final DeferredBlock<ColoredFallingBlock> ASHEN_SAND = reg("ashen_sand",
            p -> new ColoredFallingBlock(new ColorRGBA(0xB4ADA5), p), sand(MapColor.COLOR_LIGHT_GRAY));
    /**
     * Copies stone's properties but keeps the plain stone map colour.
     */
    public static final DeferredBlock<Block> CRAG_STONE = reg("crag_stone", Block::new,
            BlockBehaviour.Properties.ofFullCopy(Blocks.STONE).mapColor(MapColor.STONE));

    /* ---------- Verde Lelyetia ---------- */

    public static final DeferredBlock<Block> LICHEN_CRAG_STONE = reg("lichen_crag_stone", Block::new,
            BlockBehaviour.Properties.ofFullCopy(Blocks.STONE).mapColor(MapColor.COLOR_YELLOW));

    /** Hojarasca: fina, se coloca en el suelo, te la pasas encima sin chocar. */
    public static final DeferredBlock<LeafLitter> LEAF_LITTER = reg("leaf_litter", LeafLitter::new,
            BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_ORANGE).replaceable()
                    .noCollission().instabreak().sound(SoundType.AZALEA_LEAVES).noOcclusion()
                    .pushReaction(PushReaction.DESTROY).ignitedByLava());

    /**
     * Inherits the carpet's thin shape and its rule of breaking when the block below is air.
     */
    public static class LeafLitter extends CarpetBlock {
        public LeafLitter(BlockBehaviour.Properties props) { super(props); }
    }

    /* ---------- Plantas bioluminiscentes de Lelyetia ----------
     * Enredadera colgante, farolito y lampara. Brillan fuerte; la
     * enredadera y el farolito no tienen colision. */

    /**
     * Enredadera colgante: se sostiene bajo hojas o bajo una cara sólida.
     * Si se quita el soporte de arriba, desaparece.
     */
    public static class GlowVine extends Block {
        /**
         * Block.box uses pixels from 0 to 16. This is a 6-pixel column, centred and full height.
         */
        private static final VoxelShape SHAPE = Block.box(5, 0, 5, 11, 16, 11);
        public GlowVine(BlockBehaviour.Properties p) { super(p); }
        @Override protected VoxelShape getShape(BlockState s, BlockGetter l, BlockPos p, CollisionContext c) { return SHAPE; }
        @Override protected boolean canSurvive(BlockState s, LevelReader level, BlockPos pos) {
            BlockState up = level.getBlockState(pos.above());
            return up.is(BlockTags.LEAVES) || up.isFaceSturdy(level, pos.above(), Direction.DOWN);
        }
        @Override protected BlockState updateShape(BlockState s, Direction dir, BlockState n,
                LevelAccessor l, BlockPos p, BlockPos np) {
            // Reacts only to changes on the block above; when support is lost, the vine becomes
            // air without calling super.
            return dir == Direction.UP && !s.canSurvive(l, p) ? Blocks.AIR.defaultBlockState()
                    : super.updateShape(s, dir, n, l, p, np);
        }
    }

    /**
     * Farolito: cubo corto que se apoya sobre una cara sólida. Si se quita el
     * soporte de abajo, desaparece. Sin colision, asi el jugador lo atraviesa.
     */
    public static class GlowBulb extends Block {
        /**
         * Same 6-pixel footprint as the vine but only 7 pixels tall, resting on the floor.
         */
        private static final VoxelShape SHAPE = Block.box(5, 0, 5, 11, 7, 11);
        public GlowBulb(BlockBehaviour.Properties p) { super(p); }
        @Override protected VoxelShape getShape(BlockState s, BlockGetter l, BlockPos p, CollisionContext c) { return SHAPE; }
        @Override protected boolean canSurvive(BlockState s, LevelReader level, BlockPos pos) {
            // Needs a sturdy upward face below. Leaves that lack one will not hold the bulb.
            return level.getBlockState(pos.below()).isFaceSturdy(level, pos.below(), Direction.UP);
        }
        @Override protected BlockState updateShape(BlockState s, Direction dir, BlockState n,
                LevelAccessor l, BlockPos p, BlockPos np) {
            // Only a change below can remove the bulb; other neighbours go through the default
            // update.
            return dir == Direction.DOWN && !s.canSurvive(l, p) ? Blocks.AIR.defaultBlockState()
                    : super.updateShape(s, dir, n, l, p, np);
        }
    }

    public static final DeferredBlock<GlowVine> LELYETIAN_GLOWVINE = reg("lelyetian_glowvine", GlowVine::new,
            glowPlant(12));
    public static final DeferredBlock<GlowBulb> LELYETIAN_GLOWBULB = reg("lelyetian_glowbulb", GlowBulb::new,
            glowPlant(12));
    /**
     * Copies sea lantern properties, then fixes light at 15 in every state.
     */
    public static final DeferredBlock<Block> LELYETIAN_LAMP = reg("lelyetian_lamp", Block::new,
            BlockBehaviour.Properties.ofFullCopy(Blocks.SEA_LANTERN).mapColor(MapColor.COLOR_ORANGE)
                    .lightLevel(s -> 15));

    /**
     * light is the emitted block light level, in the 0–15 range.
     */
    private static BlockBehaviour.Properties glowPlant(int light) {
        return BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_ORANGE)
                .noCollission().instabreak().sound(SoundType.FROGLIGHT).lightLevel(s -> light)
                .noOcclusion().pushReaction(PushReaction.DESTROY).offsetType(BlockBehaviour.OffsetType.NONE);
    }

    /* -------- Item de Structure Chart -------- */
    public static final DeferredItem<StructureCharts.Chart> STRUCTURE_CHART =
            ITEMS.register("structure_chart",
                    () -> new StructureCharts.Chart(
                            new Item.Properties().stacksTo(16)));

    /* ---------- Helpers ---------- */

    private static BlockBehaviour.Properties sand(MapColor color) {
        return BlockBehaviour.Properties.ofFullCopy(Blocks.SAND).mapColor(color);
    }

    /**
     * Every block registered here also gets a plain BlockItem with the same id.
     */
    private static <B extends Block> DeferredBlock<B> reg(String id,
                                                         Function<BlockBehaviour.Properties, B> factory,
                                                         BlockBehaviour.Properties props) {
        // props is built once when the class initialises; the factory runs only when the block
        // registry fires.
        DeferredBlock<B> block = BLOCKS.register(id, () -> factory.apply(props));
        // block.get() runs inside the supplier, during item registration, when the block must
        // already be registered.
        ITEMS.register(id, () -> new BlockItem(block.get(), new Item.Properties()));
        return block;
    }

    public static void init(IEventBus bus) {
        BLOCKS.register(bus);
        ITEMS.register(bus);
    }

    private BiomeBlocks() {}
}
