// Stand-in for Minecraft: net.minecraft.world.level.Level, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

// A dimension: block states, block entities and entities kept by position, plus time, weather and rules.
public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
    public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_nether"));

    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();

    private final ResourceKey<Level> dimension;
    private final DimensionType dimensionType;
    private final BiomeSource biomeSource;
    private final Map<Long, BlockState> blocks = new HashMap<>();
    // Per column (x, z packed with y 0): the heights that hold a non-air block.
    private final Map<Long, NavigableSet<Integer>> columns = new HashMap<>();
    private final Map<Long, BlockEntity> blockEntities = new HashMap<>();
    // Per chunk (packed chunk position): the blocks that give off light.
    private final Map<Long, Set<Long>> lightSources = new HashMap<>();
    private final Map<Long, ChunkAccess> chunks = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final GameRules gameRules = new GameRules();
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final DamageSources damageSources = new DamageSources();
    private long gameTime;
    private long dayTime;
    private boolean raining;
    private Difficulty difficulty = Difficulty.NORMAL;
    // When set, each block changed is noted here with its new state (what the world generation commands report).
    @Nullable
    public Map<BlockPos, BlockState> changes;

    protected Level(ResourceKey<Level> dimension, DimensionType dimensionType, BiomeSource biomeSource, boolean isClientSide) {
        this.dimension = dimension;
        this.dimensionType = dimensionType;
        this.biomeSource = biomeSource;
        this.isClientSide = isClientSide;
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    @Override
    public DimensionType dimensionType() {
        return dimensionType;
    }

    @Override
    public boolean isClientSide() {
        return isClientSide;
    }

    @Override
    public int getMinBuildHeight() {
        return dimensionType.minY();
    }

    @Override
    public int getMaxBuildHeight() {
        return dimensionType.minY() + dimensionType.height();
    }

    @Override
    public RegistryAccess registryAccess() {
        return registryAccess;
    }

    public DamageSources damageSources() {
        return damageSources;
    }

    public GameRules getGameRules() {
        return gameRules;
    }

    @Override
    public Difficulty getDifficulty() {
        return difficulty;
    }

    // What the difficulty command sets (the stand-in keeps it per level).
    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    @Override
    public RandomSource getRandom() {
        return random;
    }

    @Override
    @Nullable
    public MinecraftServer getServer() {
        return null;
    }

    // Blocks

    @Override
    public BlockState getBlockState(BlockPos pos) {
        BlockState s = blocks.get(pos.asLong());
        return s != null ? s : Blocks.AIR.defaultBlockState();
    }

    @Override
    @Nullable
    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos.asLong());
    }

    // The non-air blocks by packed position (what the world folder keeps).
    public Map<Long, BlockState> getBlocks() {
        return java.util.Collections.unmodifiableMap(blocks);
    }

    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (pos.getY() < getMinBuildHeight() || pos.getY() >= getMaxBuildHeight()) return false;
        long key = pos.asLong();
        BlockState old = getBlockState(pos);
        if (old == state) return false;
        if (changes != null) changes.put(pos.immutable(), state);
        long column = BlockPos.asLong(pos.getX(), 0, pos.getZ());
        if (state.isAir()) {
            blocks.remove(key);
            NavigableSet<Integer> ys = columns.get(column);
            if (ys != null) ys.remove(pos.getY());
        } else {
            blocks.put(key, state);
            columns.computeIfAbsent(column, c -> new TreeSet<>()).add(pos.getY());
        }
        long chunk = new ChunkPos(pos).toLong();
        if (state.getLightEmission() > 0) lightSources.computeIfAbsent(chunk, c -> new HashSet<>()).add(key);
        else if (lightSources.containsKey(chunk)) lightSources.get(chunk).remove(key);
        if (old.getBlock() != state.getBlock()) {
            blockEntities.remove(key);
            if (state.getBlock() instanceof EntityBlock eb) {
                BlockEntity be = eb.newBlockEntity(pos.immutable(), state);
                if (be != null) {
                    be.setLevel(this);
                    blockEntities.put(key, be);
                }
            }
        }
        if (!isClientSide) standin.BlockTicks.changed(this, pos, old, state, flags);
        return true;
    }

    @Override
    public void scheduleTick(BlockPos pos, net.minecraft.world.level.block.Block block, int delay) {
        if (!isClientSide) standin.BlockTicks.schedule(this, pos, block, delay);
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, 3);
    }

    // Clients are not simulated, so there is nobody to tell.
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    @Override
    public int getHeight(Heightmap.Types type, int x, int z) {
        NavigableSet<Integer> ys = columns.get(BlockPos.asLong(x, 0, z));
        if (ys != null) {
            for (int y : ys.descendingSet()) {
                if (type.isOpaque().test(getBlockState(new BlockPos(x, y, z)))) return y + 1;
            }
        }
        return getMinBuildHeight();
    }

    @Override
    public ChunkAccess getChunk(int chunkX, int chunkZ, ChunkStatus status, boolean create) {
        // Status and create are ignored, so an absent chunk is always made at FULL status, where
        // Minecraft can return null when create is false.
        return chunks.computeIfAbsent(new ChunkPos(chunkX, chunkZ).toLong(), k -> new ChunkAccess(new ChunkPos(chunkX, chunkZ), ChunkStatus.FULL));
    }

    // The chunks known to the level (what the world folder keeps of their structures).
    public java.util.Collection<ChunkAccess> getChunks() {
        return java.util.Collections.unmodifiableCollection(chunks.values());
    }

    // The stand-in's carving stage: the chunk is a proto chunk at the carvers status (its structures kept) from then on, as
    // features see a chunk that is being generated.
    public net.minecraft.world.level.chunk.ProtoChunk carvingChunk(int chunkX, int chunkZ) {
        ChunkAccess chunk = getChunk(chunkX, chunkZ);
        if (chunk instanceof net.minecraft.world.level.chunk.ProtoChunk proto) return proto;
        var proto = new net.minecraft.world.level.chunk.ProtoChunk(chunk.getPos(), ChunkStatus.CARVERS);
        chunk.getAllStarts().forEach(proto::setStartForStructure);
        for (var refs : chunk.getAllReferences().entrySet()) for (long r : refs.getValue()) proto.addReferenceForStructure(refs.getKey(), r);
        chunks.put(chunk.getPos().toLong(), proto);
        return proto;
    }

    public boolean isLoaded(BlockPos pos) {
        // Only the height range is checked here, where Minecraft also needs the chunk to be
        // loaded.
        return pos.getY() >= getMinBuildHeight() && pos.getY() < getMaxBuildHeight();
    }

    @Override
    public Holder<Biome> getBiome(BlockPos pos) {
        // The biome is read straight from the biome source at the quarter position, without the
        // jittered blending that Minecraft's BiomeManager applies between quarter cells.
        return biomeSource.getNoiseBiome(pos.getX() >> 2, pos.getY() >> 2, pos.getZ() >> 2, new Climate.Sampler());
    }

    @Override
    public boolean noCollision(@Nullable Entity except, AABB box) {
        // Only block shapes are tested here and except goes unused, whereas Minecraft's check also
        // counts entities that can be collided with and the world border.
        for (int x = (int) Math.floor(box.minX); x < Math.ceil(box.maxX); x++)
            for (int y = (int) Math.floor(box.minY) - 1; y < Math.ceil(box.maxY); y++)
                for (int z = (int) Math.floor(box.minZ); z < Math.ceil(box.maxZ); z++) {
                    BlockPos p = new BlockPos(x, y, z);
                    for (AABB b : getBlockState(p).getCollisionShape(this, p).toAabbs())
                        if (b.move(x, y, z).intersects(box)) return false;
                }
        return true;
    }

    // Light: the sky light is full above the surface; block light falls by one per block from each source.

    @Override
    public int getBrightness(LightLayer layer, BlockPos pos) {
        // Sky light here is 15 or 0 depending on the WORLD_SURFACE height, whereas Minecraft's sky
        // light spreads sideways under overhangs.
        if (layer == LightLayer.SKY) return dimensionType.hasCeiling() || !canSeeSky(pos) ? 0 : 15;
        int best = 0;
        ChunkPos here = new ChunkPos(pos);
        for (int cx = here.x - 1; cx <= here.x + 1; cx++)
            for (int cz = here.z - 1; cz <= here.z + 1; cz++)
                for (long key : lightSources.getOrDefault(new ChunkPos(cx, cz).toLong(), Set.of())) {
                    BlockPos s = BlockPos.of(key);
                    // Distance here is counted in taxicab steps through any blocks, and only
                    // sources in the 3x3 chunks around count, whereas Minecraft's block light goes
                    // around opaque blocks.
                    int d = Math.abs(s.getX() - pos.getX()) + Math.abs(s.getY() - pos.getY()) + Math.abs(s.getZ() - pos.getZ());
                    best = Math.max(best, getBlockState(s).getLightEmission() - d);
                }
        return best;
    }

    @Override
    public int getSkyDarken() {
        // Rain and thunder do not darken the sky here, unlike Minecraft, where both raise this
        // value.
        double sun = Math.cos(getTimeOfDay(1.0F) * Math.PI * 2.0) * 2.0 + 0.5;
        return (int) ((1.0 - Math.max(0.0, Math.min(1.0, sun))) * 11.0);
    }

    // Time and weather

    @Override
    public long getGameTime() {
        return gameTime;
    }

    @Override
    public long getDayTime() {
        return dayTime;
    }

    protected void advanceGameTime() {
        gameTime++;
    }

    // What a saved world restores.
    public void setGameTime(long time) {
        this.gameTime = time;
    }

    public void setDayTime(long time) {
        this.dayTime = time;
    }

    // Fraction of the day: 0 at noon, 0.5 at midnight.
    public float getTimeOfDay(float partialTick) {
        // The fraction here is linear in dayTime and ignores any fixed time of the dimension,
        // whereas Minecraft's DimensionType eases the curve with a cosine.
        double d = (dayTime + partialTick) / 24000.0 - 0.25;
        return (float) (d - Math.floor(d));
    }

    // 1 at full moon, down to 0 at new moon.
    public float getMoonBrightness() {
        int phase = (int) Math.floorMod(dayTime / 24000L, 8L);
        return 1.0F - Math.min(phase, 8 - phase) / 4.0F;
    }

    // What the weather command sets.
    public void setRaining(boolean raining) {
        this.raining = raining;
    }

    public boolean isRainingAt(BlockPos pos) {
        // The biome is not consulted here, whereas Minecraft also needs the biome to have rain,
        // not snow or nothing, at that position.
        return raining && canSeeSky(pos);
    }

    public float getRainLevel(float partialTick) {
        // Rain switches fully on or off here, without Minecraft's fade over several ticks or any
        // use of partialTick.
        return raining ? 1.0F : 0.0F;
    }

    // Entities

    public boolean addFreshEntity(Entity entity) {
        return addEntity(entity, false);
    }

    // An entity joins unless EntityJoinLevelEvent is cancelled; loadedFromDisk for one read from the world folder.
    protected boolean addEntity(Entity entity, boolean loadedFromDisk) {
        if (entities.contains(entity)) return false;
        if (NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this, loadedFromDisk)).isCanceled()) return false;
        entities.add(entity);
        return true;
    }

    @Override
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : entities) {
            if (!e.isRemoved() && type.isInstance(e) && e.getBoundingBox().intersects(box) && filter.test(type.cast(e))) out.add(type.cast(e));
        }
        return out;
    }

    public List<Entity> getEntities(@Nullable Entity except, AABB box, Predicate<? super Entity> filter) {
        List<Entity> out = new ArrayList<>();
        for (Entity e : entities) {
            if (e != except && !e.isRemoved() && e.getBoundingBox().intersects(box) && filter.test(e)) out.add(e);
        }
        return out;
    }

    @Override
    public List<? extends Player> players() {
        List<Player> out = new ArrayList<>();
        for (Entity e : entities) if (e instanceof Player p && !p.isRemoved()) out.add(p);
        return out;
    }

    // Explosions: the stand-in breaks no blocks; living entities other than the exploding one, within twice the
    // radius, take damage that falls off with distance (the calculator may spare some).
    public Explosion explode(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        return explode(source, null, null, x, y, z, radius, false, interaction);
    }

    /**
     * The fire and interaction arguments are ignored here, whereas in Minecraft they decide
     * whether fire is placed and how blocks are treated.
     */
    public Explosion explode(@Nullable Entity source, @Nullable DamageSource damage, @Nullable ExplosionDamageCalculator calculator,
                             double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(this, source, x, y, z, radius);
        if (isClientSide) return explosion;
        standin.WorldLog.say((source != null ? standin.WorldLog.name(source) : "an explosion") + " exploded at " + standin.WorldLog.at(BlockPos.containing(x, y, z)) + ", radius " + radius);
        DamageSource hit = damage != null ? damage : damageSources().explosion(source, source);
        double reach = radius * 2.0;
        AABB box = new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach);
        for (Entity e : getEntities(source, box, e -> e instanceof net.minecraft.world.entity.LivingEntity)) {
            // Damage here depends on distance alone, whereas Minecraft also scales it by how much
            // of the entity the explosion can see.
            double falloff = 1.0 - Math.sqrt(e.distanceToSqr(x, y, z)) / reach;
            if (falloff > 0 && !e.ignoreExplosion(explosion) && (calculator == null || calculator.shouldDamageEntity(explosion, e)))
                e.hurt(hit, (float) (falloff * reach * 4.0 + 1.0));
        }
        return explosion;
    }

    /** Nothing is heard: the server prints the sound's id and where it plays. */
    public void playSound(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        if (!isClientSide && sound != null)
            System.out.printf(java.util.Locale.ROOT, "[sound] %s at %.1f %.1f %.1f%n", sound.getLocation(), x, y, z);
    }

    public void playSound(@Nullable Player player, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(player, entity.getX(), entity.getY(), entity.getZ(), sound, source, volume, pitch);
    }

    @Override
    public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(player, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
    }

    public enum ExplosionInteraction {
        NONE
    }
}
