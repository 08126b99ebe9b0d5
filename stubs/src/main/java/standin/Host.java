// Stand-in for NeoForge's mod loading and a Minecraft server: loads the mods found on the class path in NeoForge's
// order (registry events, attributes, spawn placements, payloads, set-up, creative tabs, client events), then starts a
// server with the overworld and the host's dimensions and one operator player.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.level.LevelEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;
import net.tslat.aoa3.common.registration.AoARegistries;

public final class Host {
    /** Dimensions of the host that the mod names, after the overworld and the nether. */
    public static final List<String> DIMENSIONS = List.of("abyss", "ancient_cavern", "barathos", "candyland", "celeve",
            "creeponia", "crystevia", "deeplands", "dustopia", "gardencia", "greckon", "haven", "immortallis", "iromine",
            "lborean", "lelyetia", "lunalus", "mysterium", "nowhere", "precasia", "runandor", "shyrelands", "vox_ponds");
    private static final String MOD_PACKAGE = "com/minovel/aoaplus";
    private static Host instance;

    public final Dist dist;
    public final IEventBus modBus = BusBuilder.builder().build();
    public final IEventBus hostBus = BusBuilder.builder().build();
    public final ModContainer container = new ModContainer("aoaplus");
    public final EntityAttributeCreationEvent attributes = new EntityAttributeCreationEvent();
    public final RegisterSpawnPlacementsEvent placements = new RegisterSpawnPlacementsEvent();
    public final Map<ResourceLocation, List<ItemStack>> tabs = new LinkedHashMap<>();
    /** How many entries the mod's registers added to each registry (any namespace). */
    public final Map<ResourceLocation, Integer> registeredByMod = new LinkedHashMap<>();
    public final EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
    public final EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
    public final RegisterParticleProvidersEvent particles = new RegisterParticleProvidersEvent();
    public final RegisterGuiLayersEvent guiLayers = new RegisterGuiLayersEvent();
    public final RegisterDimensionSpecialEffectsEvent skies = new RegisterDimensionSpecialEffectsEvent();
    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    public MinecraftServer server;
    public ServerPlayer player;
    private int loadedBlocks;
    private int loadedEntities;

    private Host(Dist dist) {
        this.dist = dist;
    }

    /** The host of this JVM, loaded on first use (client side unless -Daoaplus.server=true). */
    public static synchronized Host get() {
        if (instance == null) {
            // The side comes from the aoaplus.server system property here, whereas NeoForge takes
            // it from how the game was launched.
            instance = new Host(Boolean.getBoolean("aoaplus.server") ? Dist.DEDICATED_SERVER : Dist.CLIENT);
            instance.load(Paths.get("config"));
            instance.startServer();
        }
        return instance;
    }

    private void load(Path configDir) {
        FMLEnvironment.dist = dist;
        net.minecraft.world.item.Items.AIR.getClass(); // the game's own items are registered at its bootstrap
        net.minecraft.world.level.levelgen.feature.Feature.TREE.getClass(); // and its features
        net.minecraft.sounds.SoundEvents.GENERIC_HURT.getClass(); // and its sounds
        AoARegistries.init(hostBus);
        for (Class<?> c : modClasses("Lnet/neoforged/fml/common/EventBusSubscriber;")) {
            net.neoforged.fml.common.EventBusSubscriber sub = c.getAnnotation(net.neoforged.fml.common.EventBusSubscriber.class);
            if (sub == null || !List.of(sub.value()).contains(dist)) continue;
            (sub.bus() == net.neoforged.fml.common.EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
        }
        for (Class<?> c : modClasses("Lnet/neoforged/fml/common/Mod;")) {
            try {
                c.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot construct " + c.getName(), e.getCause() == null ? e : e.getCause());
            }
        }
        for (ModConfig config : container.getConfigs()) config.load(configDir);

        List<ResourceKey<? extends Registry<?>>> keys = new ArrayList<>(List.of(Registries.BLOCK, Registries.ITEM));
        for (Field f : Registries.class.getFields()) {
            if (!Modifier.isStatic(f.getModifiers()) || f.getType() != ResourceKey.class) continue;
            try {
                ResourceKey<? extends Registry<?>> key = cast(f.get(null));
                if (!keys.contains(key)) keys.add(key);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        for (ResourceKey<? extends Registry<?>> key : AoARegistries.EXTRA_REGISTRIES) if (!keys.contains(key)) keys.add(key);
        for (ResourceKey<? extends Registry<?>> key : keys) {
            Registry<Object> registry = BuiltInRegistries.getOrCreate(Host.<ResourceKey<Registry<Object>>>cast(key));
            RegisterEvent event = new RegisterEvent(key);
            hostBus.post(event);
            int before = registry.registryKeySet().size();
            modBus.post(event);
            registeredByMod.put(key.location(), registry.registryKeySet().size() - before);
        }
        both(attributes);
        attributes.getAttributes().forEach(DefaultAttributes::put);
        EntityAttributeModificationEvent modification = new EntityAttributeModificationEvent();
        both(modification);
        modification.getChanges().forEach((type, values) -> {
            AttributeSupplier.Builder builder = new AttributeSupplier.Builder(DefaultAttributes.getSupplier(type));
            values.forEach(builder::add);
            DefaultAttributes.put(type, builder.build());
        });
        both(placements);
        both(new RegisterPayloadHandlersEvent());
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        both(setup);
        setup.runEnqueuedWork();
        for (ResourceKey<CreativeModeTab> tab : BuiltInRegistries.CREATIVE_MODE_TAB.registryKeySet()) {
            BuildCreativeModeTabContentsEvent ev = new BuildCreativeModeTabContentsEvent(tab, List.of());
            both(ev);
            tabs.put(tab.location(), ev.getEntries());
        }
        if (dist.isClient()) {
            both(layers);
            both(renderers);
            both(particles);
            both(guiLayers);
            both(skies);
            FMLClientSetupEvent client = new FMLClientSetupEvent();
            both(client);
            client.runEnqueuedWork();
        }
    }

    private void both(Event event) {
        hostBus.post(event);
        modBus.post(event);
    }

    private void startServer() {
        loadWorldgenData(Registries.NOISE, net.minecraft.world.level.levelgen.synth.NormalNoise.NoiseParameters.CODEC, "noise");
        loadWorldgenData(Registries.CONFIGURED_FEATURE, net.minecraft.world.level.levelgen.feature.ConfiguredFeature.DIRECT_CODEC, "configured_feature");
        loadWorldgenData(Registries.TEMPLATE_POOL, net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool.DIRECT_CODEC, "template_pool");
        loadWorldgenData(Registries.STRUCTURE, net.minecraft.world.level.levelgen.structure.Structure.DIRECT_CODEC, "structure");
        loadWorldgenData(Registries.STRUCTURE_SET, net.minecraft.world.level.levelgen.structure.StructureSet.DIRECT_CODEC, "structure_set");
        loadTags(Registries.DAMAGE_TYPE, "damage_type");
        loadTags(Registries.ITEM, "item");
        loadTags(Registries.BLOCK, "block");
        loadTags(Registries.BIOME, "worldgen/biome");
        loadTags(Registries.STRUCTURE, "worldgen/structure");
        server = new MinecraftServer();
        ServerLifecycleHooks.setCurrentServer(server);
        server.addLevel(new ServerLevel(server, Level.OVERWORLD));
        server.addLevel(new ServerLevel(server, Level.NETHER));
        for (String d : DIMENSIONS)
            server.addLevel(new ServerLevel(server, ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("aoa3", d))));
        player = new ServerPlayer(server, server.overworld(), new GameProfile(UUID.nameUUIDFromBytes("Dev".getBytes(StandardCharsets.UTF_8)), "Dev"));
        Path world = server.getWorldFolder();
        Map<ServerLevel, net.minecraft.nbt.CompoundTag> chunks = new LinkedHashMap<>();
        if (world != null) for (ServerLevel level : server.getAllLevels()) chunks.put(level, ChunkStorage.read(world, level));
        chunks.forEach((level, tag) -> loadedBlocks += ChunkStorage.loadBlocks(tag, level));
        if (loadedBlocks == 0) server.overworld().setBlockAndUpdate(new BlockPos(0, 63, 0), Blocks.STONE.defaultBlockState());
        player.moveTo(0.5, 64, 0.5);
        ServerLevel in = server.overworld();
        Path saved = server.getWorldFolder() == null ? null : server.getWorldFolder().resolve("playerdata").resolve(player.getUUID() + ".dat");
        if (saved != null && Files.isRegularFile(saved)) {
            try {
                net.minecraft.nbt.CompoundTag tag = net.minecraft.nbt.NbtIo.readCompressed(saved);
                player.load(tag);
                ServerLevel was = server.getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(tag.getString("Dimension"))));
                if (was != null) {
                    in = was;
                    player.setLevel(was);
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + saved, e);
            }
        }
        in.addFreshEntity(player);
        Path levelDat = server.getWorldFolder() == null ? null : server.getWorldFolder().resolve("level.dat");
        if (levelDat != null && Files.isRegularFile(levelDat)) {
            try {
                net.minecraft.nbt.CompoundTag times = net.minecraft.nbt.NbtIo.readCompressed(levelDat);
                for (ServerLevel level : server.getAllLevels()) {
                    // Each level's Time and DayTime are read from a compound named after its
                    // dimension id, which stop() writes; vanilla level.dat instead keeps one Time
                    // and DayTime for the world under its Data compound.
                    net.minecraft.nbt.CompoundTag t = times.getCompound(level.dimension().location().toString());
                    level.setGameTime(t.getLong("Time"));
                    level.setDayTime(t.getLong("DayTime"));
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + levelDat, e);
            }
        }
        VanillaCommands.register(dispatcher);
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        for (ServerLevel level : server.getAllLevels()) NeoForge.EVENT_BUS.post(new LevelEvent.Load(level));
        chunks.forEach((level, tag) -> loadedEntities += ChunkStorage.loadEntities(tag, level));
        NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent(player));
    }

    /** The server stops: each level's saved data, time, blocks and entities, and the player, go to the world folder (when there is one). */
    public void stop() {
        Path world = server.getWorldFolder();
        if (world == null) return;
        net.minecraft.nbt.CompoundTag times = new net.minecraft.nbt.CompoundTag();
        for (ServerLevel level : server.getAllLevels()) {
            level.getDataStorage().save();
            try {
                ChunkStorage.save(world, level);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot save the blocks and entities of " + level.dimension().location(), e);
            }
            net.minecraft.nbt.CompoundTag t = new net.minecraft.nbt.CompoundTag();
            t.putLong("Time", level.getGameTime());
            t.putLong("DayTime", level.getDayTime());
            times.put(level.dimension().location().toString(), t);
        }
        net.minecraft.nbt.CompoundTag tag = player.saveWithoutId(new net.minecraft.nbt.CompoundTag());
        tag.putString("Dimension", player.level().dimension().location().toString());
        try {
            net.minecraft.nbt.NbtIo.writeCompressed(times, world.resolve("level.dat"));
            net.minecraft.nbt.NbtIo.writeCompressed(tag, world.resolve("playerdata").resolve(player.getUUID() + ".dat"));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot save the player", e);
        }
    }

    /** Loads data/<ns>/worldgen/<kind>/<path>.json of the packs on the class path into the registry, as the server does. */
    private static <T> void loadWorldgenData(ResourceKey<? extends Registry<T>> key, com.mojang.serialization.Codec<T> codec, String kind) {
        Registry<T> registry = BuiltInRegistries.getOrCreate(key);
        eachDataFile("worldgen data " + kind, (path, p) -> {
            String[] parts = path.split("/", 4);
            if (parts.length < 4 || !parts[1].equals("worldgen") || !parts[2].equals(kind)) return;
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath(parts[0], parts[3].substring(0, parts[3].length() - 5));
            // The first file found on the class path for an id is kept and later ones are skipped,
            // whereas Minecraft lets a higher-priority data pack replace an entry; the entries
            // also go into the built-in registry, where the game loads worldgen JSON into the
            // server's data-driven registries instead.
            if (registry.containsKey(id)) return;
            com.google.gson.JsonElement json = com.google.gson.JsonParser.parseString(Files.readString(p));
            Registry.register(registry, id, codec.parse(com.mojang.serialization.JsonOps.INSTANCE, json).getOrThrow());
        });
    }

    /** Adds the entries of data/<ns>/tags/<kind>/<path>.json to the registry's tags, as the server does. */
    private static <T> void loadTags(ResourceKey<? extends Registry<T>> key, String kind) {
        Registry<T> registry = BuiltInRegistries.getOrCreate(key);
        eachDataFile("tags " + kind, (path, p) -> {
            String[] parts = path.split("/", 3);
            if (parts.length < 3 || !parts[1].equals("tags") || !parts[2].startsWith(kind + "/")) return;
            String tagPath = parts[2].substring(kind.length() + 1);
            net.minecraft.tags.TagKey<T> tag = net.minecraft.tags.TagKey.create(key,
                    ResourceLocation.fromNamespaceAndPath(parts[0], tagPath.substring(0, tagPath.length() - 5)));
            for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(Files.readString(p)).getAsJsonObject().getAsJsonArray("values")) {
                String id = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
                // Entries that name another tag with "#" are dropped here, while Minecraft expands
                // them to that tag's members; the file's "replace" flag and an entry's "required"
                // flag are also ignored.
                if (!id.startsWith("#")) registry.addToTag(tag, ResourceLocation.parse(id));
            }
        });
    }

    /** A .json file under data/ on the class path: its path below data/ ("<ns>/<kind>/..."), and the file. */
    interface DataFile {
        void read(String path, Path file) throws IOException;
    }

    /** Reads every .json file under data/ of the packs on the class path (folders and jars); what names them in an error. */
    static void eachDataFile(String what, DataFile action) {
        try {
            Enumeration<URL> roots = Host.class.getClassLoader().getResources("data");
            while (roots.hasMoreElements()) {
                URI uri = roots.nextElement().toURI();
                Path root = uri.getScheme().equals("jar") ? jar(uri).getPath("data") : Paths.get(uri);
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path p : (Iterable<Path>) files.filter(x -> x.toString().endsWith(".json"))::iterator)
                        action.read(root.relativize(p).toString().replace('\\', '/'), p);
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("Cannot read the " + what, e);
        }
    }

    static FileSystem jar(URI uri) throws IOException {
        try {
            return FileSystems.newFileSystem(uri, Map.of());
        } catch (java.nio.file.FileSystemAlreadyExistsException e) {
            return FileSystems.getFileSystem(uri);
        }
    }

    /** Runs one command as the operator player; returns the feedback lines, or the dispatcher's error. */
    public List<String> run(String command) {
        CommandSourceStack source = new CommandSourceStack(server, (ServerLevel) player.level(), player, 4);
        List<String> out = new ArrayList<>();
        try {
            dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
        } catch (CommandSyntaxException e) {
            out.add(e.getMessage());
        }
        for (CommandSourceStack.Feedback f : source.getFeedback())
            out.add((f.failure() ? "! " : "") + (f.message() instanceof net.minecraft.network.chat.MutableComponent m ? m.getStringWithArgs() : f.message().getString()));
        return out;
    }

    /** Advances the server: each tick ticks every level and its entities, then runs the queued tasks. */
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            for (ServerLevel level : server.getAllLevels()) {
                level.tick();
                NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(level));
            }
            server.runPendingTasks();
            if (dist.isClient()) ClientSide.tick(this);
        }
    }

    /** One line per registry the mod filled: how many entries the mod registered, in its namespace and in the host's. */
    public List<String> counts() {
        List<String> lines = new ArrayList<>();
        registeredByMod.forEach((registry, n) -> {
            if (n == 0) return;
            ResourceKey<? extends Registry<Object>> key = ResourceKey.createRegistryKey(registry);
            long aoaplus = BuiltInRegistries.getOrCreate(key).registryKeySet().stream().filter(k -> k.location().getNamespace().equals("aoaplus")).count();
            lines.add(String.format("%-42s %4d  (aoaplus %d, aoa3 %d)", registry, n, aoaplus, n - aoaplus));
        });
        if (loadedBlocks + loadedEntities > 0) lines.add("read from " + server.getWorldFolder() + ": " + loadedBlocks + " blocks, " + loadedEntities + " entities");
        return lines;
    }

    @SuppressWarnings("unchecked")
    private static <T> T cast(Object o) {
        return (T) o;
    }

    /** The mod's classes whose bytes name the given annotation, found on the class path. */
    static List<Class<?>> modClasses(String annotation) {
        List<Class<?>> found = new ArrayList<>();
        byte[] marker = annotation.getBytes(StandardCharsets.UTF_8);
        try {
            Enumeration<URL> roots = Host.class.getClassLoader().getResources(MOD_PACKAGE);
            while (roots.hasMoreElements()) {
                URI uri = roots.nextElement().toURI();
                FileSystem fs = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()) : null;
                Path root = fs == null ? Paths.get(uri) : fs.getPath(MOD_PACKAGE);
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path p : (Iterable<Path>) files.filter(x -> x.toString().endsWith(".class"))::iterator) {
                        byte[] bytes;
                        try (InputStream in = Files.newInputStream(p)) {
                            bytes = in.readAllBytes();
                        }
                        if (!contains(bytes, marker)) continue;
                        String name = MOD_PACKAGE + "/" + root.relativize(p).toString().replace('\\', '/');
                        found.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.')));
                    }
                }
            }
        } catch (IOException | ReflectiveOperationException | java.net.URISyntaxException e) {
            throw new IllegalStateException("Cannot scan the mod's classes", e);
        }
        return found;
    }

    private static boolean contains(byte[] bytes, byte[] marker) {
        outer:
        for (int i = 0; i + marker.length <= bytes.length; i++) {
            for (int j = 0; j < marker.length; j++) if (bytes[i + j] != marker[j]) continue outer;
            return true;
        }
        return false;
    }
}
