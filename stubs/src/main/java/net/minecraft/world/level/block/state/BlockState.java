// Stand-in for Minecraft: net.minecraft.world.level.block.state.BlockState, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
    // Reads {"Name": "ns:id", "Properties": {"key": "value"}}.
    public static final Codec<BlockState> CODEC = new Codec<>() {
        @Override
        public <T> DataResult<BlockState> parse(DynamicOps<T> ops, T input) {
            return ops.getMap(input).flatMap(map -> {
                T name = map.get("Name");
                if (name == null) return DataResult.error(() -> "No key Name in " + map.keySet());
                return ops.getStringValue(name).flatMap(id -> {
                    ResourceLocation rl = ResourceLocation.tryParse(id);
                    Blocks.AIR.getClass(); // makes sure the built-in blocks are registered
                    Optional<Block> block = rl == null ? Optional.empty() : BuiltInRegistries.BLOCK.getOptional(rl);
                    if (block.isEmpty()) return DataResult.error(() -> "Unknown block " + id);
                    BlockState state = block.get().defaultBlockState();
                    T props = map.get("Properties");
                    if (props == null) return DataResult.success(state);
                    DataResult<Map<String, T>> pm = ops.getMap(props);
                    if (!pm.isSuccess()) return DataResult.error(() -> pm.error().get());
                    for (Map.Entry<String, T> e : pm.getOrThrow().entrySet()) {
                        Property<?> p = block.get().getStateDefinition().getProperty(e.getKey());
                        DataResult<String> v = ops.getStringValue(e.getValue());
                        if (p == null || !v.isSuccess()) return DataResult.error(() -> "Bad property " + e.getKey() + " of " + id);
                        BlockState next = state.withParsed(p, v.getOrThrow());
                        if (next == null) return DataResult.error(() -> "Bad value " + v.getOrThrow() + " for " + e.getKey() + " of " + id);
                        state = next;
                    }
                    return DataResult.success(state);
                });
            });
        }
    };

    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    public Block getBlock() {
        return owner;
    }

    public boolean is(Block block) {
        return owner == block;
    }

    public boolean is(TagKey<Block> tag) {
        return BuiltInRegistries.BLOCK.isInTag(tag, BuiltInRegistries.BLOCK.getKey(owner));
    }

    public boolean hasProperty(Property<?> property) {
        return values.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        Comparable<?> v = values.get(property);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        return (T) v;
    }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        if (!values.containsKey(property))
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
        if (!property.getPossibleValues().contains(value))
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner);
        Map<Property<?>, Comparable<?>> next = new LinkedHashMap<>(values);
        next.put(property, value);
        return owner.getStateDefinition().getState(next);
    }

    // The state with a property set from its text form, or null when the text is not a value of it.
    public <T extends Comparable<T>> BlockState withParsed(Property<T> property, String text) {
        Optional<T> v = property.getValue(text);
        return v.isPresent() && hasProperty(property) ? setValue(property, v.get()) : null;
    }

    public boolean isAir() {
        return owner.properties.isAir;
    }

    public boolean canBeReplaced() {
        return owner.properties.replaceable;
    }

    // A player's right click on this block with the item in hand; its block decides.
    public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return owner.useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit);
    }

    // A player's right click on this block when the item in hand passed it on; its block decides.
    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) {
        return owner.useWithoutItem(this, level, hit.getBlockPos(), player, hit);
    }

    // An entity whose box overlaps this block at pos, once per tick; its block decides.
    public void entityInside(Level level, BlockPos pos, net.minecraft.world.entity.Entity entity) {
        owner.entityInside(this, level, pos, entity);
    }

    // Whether placing a block at this state's position may overwrite it; its block decides.
    public boolean canBeReplaced(BlockPlaceContext context) {
        return owner.canBeReplaced(this, context);
    }

    public boolean isSolid() {
        // Minecraft also weighs the shape's size and a force-off flag; this stub decides from the
        // flags alone, so any colliding block that is neither liquid nor air counts as solid.
        return owner.properties.forceSolidOn || owner.properties.hasCollision && !owner.properties.liquid && !isAir();
    }

    public boolean blocksMotion() {
        return owner.properties.hasCollision && !isAir();
    }

    public boolean hasBlockEntity() {
        return owner instanceof EntityBlock;
    }

    public FluidState getFluidState() {
        return owner.getFluidState(this);
    }

    public int getLightEmission() {
        return owner.properties.lightEmission.applyAsInt(this);
    }

    public float getDestroySpeed(BlockGetter level, BlockPos pos) {
        return owner.properties.destroyTime;
    }

    public VoxelShape getShape(BlockGetter level, BlockPos pos) {
        return owner.getShape(this, level, pos, CollisionContext.empty());
    }

    public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) {
        return owner.getCollisionShape(this, level, pos, CollisionContext.empty());
    }

    public boolean isCollisionShapeFullBlock(BlockGetter level, BlockPos pos) {
        return isFull(getCollisionShape(level, pos));
    }

    public boolean isSolidRender(BlockGetter level, BlockPos pos) {
        return owner.properties.canOcclude && isFull(getShape(level, pos));
    }

    // 15 for blocks that hide light completely, 0 otherwise.
    public int getLightBlock(BlockGetter level, BlockPos pos) {
        // Minecraft returns 1 for non-solid blocks that do not let skylight through; this stub
        // never does.
        return isSolidRender(level, pos) ? 15 : 0;
    }

    // True when the collision shape covers the whole face on that side.
    public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction face) {
        // Each box is tested alone, so a face covered only by several boxes together is not sturdy
        // here, while Minecraft tests the merged face shape.
        for (AABB b : getCollisionShape(level, pos).toAabbs()) {
            boolean touches;
            boolean covers;
            switch (face.getAxis()) {
                case X:
                    touches = face.getStepX() > 0 ? b.maxX >= 1 : b.minX <= 0;
                    covers = b.minY <= 0 && b.maxY >= 1 && b.minZ <= 0 && b.maxZ >= 1;
                    break;
                case Y:
                    touches = face.getStepY() > 0 ? b.maxY >= 1 : b.minY <= 0;
                    covers = b.minX <= 0 && b.maxX >= 1 && b.minZ <= 0 && b.maxZ >= 1;
                    break;
                default:
                    touches = face.getStepZ() > 0 ? b.maxZ >= 1 : b.minZ <= 0;
                    covers = b.minX <= 0 && b.maxX >= 1 && b.minY <= 0 && b.maxY >= 1;
            }
            if (touches && covers) return true;
        }
        return false;
    }

    public boolean canSurvive(LevelReader level, BlockPos pos) {
        return owner.canSurvive(this, level, pos);
    }

    public void randomTick(net.minecraft.server.level.ServerLevel level, BlockPos pos, net.minecraft.util.RandomSource random) {
        owner.randomTick(this, level, pos, random);
    }

    public void tick(net.minecraft.server.level.ServerLevel level, BlockPos pos, net.minecraft.util.RandomSource random) {
        owner.tick(this, level, pos, random);
    }

    public BlockState updateShape(Direction direction, BlockState neighbor, net.minecraft.world.level.LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return owner.updateShape(this, direction, neighbor, level, pos, neighborPos);
    }

    public void handleNeighborChanged(Level level, BlockPos pos, Block block, BlockPos from, boolean moving) {
        owner.neighborChanged(this, level, pos, block, from, moving);
    }

    private static boolean isFull(VoxelShape shape) {
        for (AABB b : shape.toAabbs())
            if (b.minX <= 0 && b.minY <= 0 && b.minZ <= 0 && b.maxX >= 1 && b.maxY >= 1 && b.maxZ >= 1) return true;
        return false;
    }

    @Override
    public String toString() {
        String props = values.isEmpty() ? "" : values.entrySet().stream()
                .map(e -> e.getKey().getName() + "=" + name(e.getKey(), e.getValue()))
                .collect(Collectors.joining(",", "[", "]"));
        return "Block{" + BuiltInRegistries.BLOCK.getKey(owner) + "}" + props;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String name(Property<T> p, Comparable<?> v) {
        return p.getName((T) v);
    }
}
