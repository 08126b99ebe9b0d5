// Stand-in for Minecraft: net.minecraft.server.level.ServerLevel, with only what com.minovel.aoaplus uses.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;
    private final ServerChunkCache chunkSource;
    private final StructureManager structureManager = new StructureManager(this);
    private final StructureTemplateManager structureTemplates;
    private final DimensionDataStorage dataStorage;

    // A dimension with the stand-in defaults: the nether has a ceiling (y 0..255), the others span y -64..319, one biome everywhere.
    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        this(server, dimension, typeOf(dimension), new ChunkGenerator(new BiomeSource(defaultBiome())), 0L, new StructureTemplateManager());
    }

    // The dimension type of data/<ns>/dimension_type/<path>.json on the class path, as the server loads it, else the defaults.
    private static DimensionType typeOf(ResourceKey<Level> dimension) {
        ResourceLocation id = dimension.location();
        java.io.InputStream in = ServerLevel.class.getResourceAsStream("/data/" + id.getNamespace() + "/dimension_type/" + id.getPath() + ".json");
        if (in == null) return dimension == NETHER ? new DimensionType(true, 0, 256, 128, 0.1F) : new DimensionType(false, -64, 384, 384, 0.0F);
        try (java.io.Reader r = new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8)) {
            com.google.gson.JsonObject o = com.google.gson.JsonParser.parseReader(r).getAsJsonObject();
            return new DimensionType(o.get("has_ceiling").getAsBoolean(), o.get("min_y").getAsInt(), o.get("height").getAsInt(),
                    o.get("logical_height").getAsInt(), o.get("ambient_light").getAsFloat(),
                    o.has("effects") ? ResourceLocation.parse(o.get("effects").getAsString()) : DimensionType.OVERWORLD_EFFECTS);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Cannot read the dimension type " + id, e);
        }
    }

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, DimensionType dimensionType, ChunkGenerator generator,
                       long seed, StructureTemplateManager structureTemplates) {
        super(dimension, dimensionType, generator.getBiomeSource(), false);
        this.server = server;
        this.chunkSource = new ServerChunkCache(this, generator, seed);
        this.structureTemplates = structureTemplates;
        generator.setTerrain(this);
        java.nio.file.Path world = server.getWorldFolder();
        this.dataStorage = new DimensionDataStorage(world == null ? null : world.resolve("dimensions").resolve(dimension.location().getNamespace())
                .resolve(dimension.location().getPath()).resolve("data"), registryAccess());
    }

    private static Holder<Biome> defaultBiome() {
        ResourceKey<Biome> plains = ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace("plains"));
        return BuiltInRegistries.getOrCreate(Registries.BIOME).getHolder(plains).<Holder<Biome>>map(h -> h).orElseGet(() -> Holder.direct(new Biome()));
    }

    @Override
    public ServerLevel getLevel() {
        return this;
    }

    @Override
    public MinecraftServer getServer() {
        return server;
    }

    public ServerChunkCache getChunkSource() {
        return chunkSource;
    }

    public StructureTemplateManager getStructureManager() {
        return structureTemplates;
    }

    public StructureManager structureManager() {
        return structureManager;
    }

    public DimensionDataStorage getDataStorage() {
        return dataStorage;
    }

    @Override
    public List<ServerPlayer> players() {
        List<ServerPlayer> out = new ArrayList<>();
        for (Entity e : entities) if (e instanceof ServerPlayer p && !p.isRemoved()) out.add(p);
        return out;
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> List<? extends T> getEntities(EntityType<T> type, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : entities) if (!e.isRemoved() && e.getType() == type && filter.test((T) e)) out.add((T) e);
        return out;
    }

    public Iterable<Entity> getAllEntities() {
        return List.copyOf(entities);
    }

    // An entity read from the world folder joins (EntityJoinLevelEvent with loadedFromDisk true).
    public boolean addLoadedEntity(Entity entity) {
        return addEntity(entity, true);
    }

    @Override
    public void addFreshEntityWithPassengers(Entity entity) {
        // Adds only this entity, unlike the game, which adds the entity and each of its
        // passengers.
        addFreshEntity(entity);
    }

    // No client sees particles; the result is the number of players they would be sent to.
    public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count,
                                                         double dx, double dy, double dz, double speed) {
        // Sends nothing and counts every player in the level, however far away; the game sends the
        // packet and counts only the players in range.
        return players().size();
    }

    // One server tick: time moves on and every entity still in the level ticks once, then EntityTickEvent.Post is posted for
    // it; passengers sit on their vehicles; then the natural spawning, the entity tracking (standin.NaturalSpawner) and the block ticks (standin.BlockTicks).
    public void tick() {
        if (getGameRules().getBoolean(net.minecraft.world.level.GameRules.RULE_DAYLIGHT)) setDayTime(getDayTime() + 1);
        advanceGameTime();
        for (Entity e : new ArrayList<>(entities)) {
            if (e.isRemoved()) continue;
            e.tick();
            NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(e));
        }
        for (Entity e : entities)
            if (e.getVehicle() != null && !e.isRemoved()) {
                // Sets the passenger on top of the vehicle's box, while the game places it with
                // the vehicle's own riding offset during its ride tick.
                e.setPos(e.getVehicle().getX(), e.getVehicle().getY() + e.getVehicle().getBbHeight(), e.getVehicle().getZ());
                e.setDeltaMovement(0, 0, 0);
                e.fallDistance = 0;
            }
        standin.NaturalSpawner.tick(this);
        standin.BlockTicks.tick(this);
        entities.removeIf(Entity::isRemoved);
    }

    /** Takes the entity out of this level at once (it moves to another level). */
    public void removeEntityImmediately(Entity entity) {
        entities.remove(entity);
    }
}
