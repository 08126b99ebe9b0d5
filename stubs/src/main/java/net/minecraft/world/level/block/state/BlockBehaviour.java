// Stand-in for Minecraft: net.minecraft.world.level.block.state.BlockBehaviour, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final Properties properties;

    public BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player,
                                              InteractionHand hand, BlockHitResult hit) {
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.block();
    }

    protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return properties.hasCollision ? state.getShape(level, pos) : Shapes.empty();
    }

    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
    }

    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        return true;
    }

    // Called when a neighbour on side `direction` changed; the state to keep there (air removes the block).
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighbor, LevelAccessor level,
                                     BlockPos pos, BlockPos neighborPos) {
        return state;
    }

    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block block, BlockPos from, boolean moving) {
    }

    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        tick(state, level, pos, random);
    }

    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    /**
     * Minecraft also refuses when the held item is this block's own item; this stub only reads the
     * replaceable flag and ignores the context.
     */
    protected boolean canBeReplaced(BlockState state, BlockPlaceContext context) {
        return state.canBeReplaced();
    }

    protected FluidState getFluidState(BlockState state) {
        return Fluids.EMPTY.defaultFluidState();
    }

    public enum OffsetType {
        NONE
    }

    // A test on a state at a position (view blocking, suffocation).
    public interface StatePredicate {
        boolean test(BlockState state, BlockGetter level, BlockPos pos);
    }

    public static class Properties {
        MapColor mapColor = MapColor.NONE;
        boolean hasCollision = true;
        boolean canOcclude = true;
        boolean isAir;
        boolean liquid;
        boolean replaceable;
        boolean forceSolidOn;
        boolean ignitedByLava;
        boolean requiresCorrectToolForDrops;
        boolean noLootTable;
        boolean dynamicShape;
        float destroyTime;
        float explosionResistance;
        SoundType soundType = SoundType.STONE;
        ToIntFunction<BlockState> lightEmission = s -> 0;
        PushReaction pushReaction = PushReaction.NORMAL;
        NoteBlockInstrument instrument;
        OffsetType offsetType = OffsetType.NONE;
        /**
         * Minecraft defaults both predicates to blocksMotion plus a full-cube collision shape, not
         * to a solid render test as here.
         */
        StatePredicate isViewBlocking = (s, l, p) -> s.isSolidRender(l, p);
        StatePredicate isSuffocating = (s, l, p) -> s.isSolidRender(l, p);

        private Properties() {
        }

        public static Properties of() {
            return new Properties();
        }

        public static Properties ofFullCopy(BlockBehaviour block) {
            Properties o = block.properties, p = new Properties();
            p.mapColor = o.mapColor;
            p.hasCollision = o.hasCollision;
            p.canOcclude = o.canOcclude;
            p.isAir = o.isAir;
            p.liquid = o.liquid;
            p.replaceable = o.replaceable;
            p.forceSolidOn = o.forceSolidOn;
            p.ignitedByLava = o.ignitedByLava;
            p.requiresCorrectToolForDrops = o.requiresCorrectToolForDrops;
            p.noLootTable = o.noLootTable;
            p.dynamicShape = o.dynamicShape;
            p.destroyTime = o.destroyTime;
            p.explosionResistance = o.explosionResistance;
            p.soundType = o.soundType;
            p.lightEmission = o.lightEmission;
            p.pushReaction = o.pushReaction;
            p.instrument = o.instrument;
            p.offsetType = o.offsetType;
            p.isViewBlocking = o.isViewBlocking;
            p.isSuffocating = o.isSuffocating;
            return p;
        }

        public Properties mapColor(MapColor color) {
            this.mapColor = color;
            return this;
        }

        public Properties strength(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = Math.max(0.0F, explosionResistance);
            return this;
        }

        public Properties strength(float both) {
            return strength(both, both);
        }

        public Properties instabreak() {
            return strength(0.0F);
        }

        public Properties sound(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Properties lightLevel(ToIntFunction<BlockState> emission) {
            this.lightEmission = emission;
            return this;
        }

        public Properties noOcclusion() {
            this.canOcclude = false;
            return this;
        }

        public Properties noCollission() {
            this.hasCollision = false;
            this.canOcclude = false;
            return this;
        }

        public Properties air() {
            this.isAir = true;
            return this;
        }

        public Properties liquid() {
            this.liquid = true;
            return this;
        }

        public Properties replaceable() {
            this.replaceable = true;
            return this;
        }

        public Properties forceSolidOn() {
            this.forceSolidOn = true;
            return this;
        }

        public Properties ignitedByLava() {
            this.ignitedByLava = true;
            return this;
        }

        public Properties requiresCorrectToolForDrops() {
            this.requiresCorrectToolForDrops = true;
            return this;
        }

        public Properties noLootTable() {
            this.noLootTable = true;
            return this;
        }

        public Properties dynamicShape() {
            this.dynamicShape = true;
            return this;
        }

        public Properties pushReaction(PushReaction reaction) {
            this.pushReaction = reaction;
            return this;
        }

        public Properties instrument(NoteBlockInstrument instrument) {
            this.instrument = instrument;
            return this;
        }

        public Properties offsetType(OffsetType offsetType) {
            this.offsetType = offsetType;
            return this;
        }

        public Properties isViewBlocking(StatePredicate predicate) {
            this.isViewBlocking = predicate;
            return this;
        }

        public Properties isSuffocating(StatePredicate predicate) {
            this.isSuffocating = predicate;
            return this;
        }
    }
}
