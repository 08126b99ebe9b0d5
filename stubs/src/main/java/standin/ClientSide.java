// Stand-in for the Minecraft client beside the server: a client level and local player that follow the player, ticked
// with the server; it calls the mod's client code as the game does and prints what it was asked to draw or play.
package standin;

import static net.minecraft.commands.Commands.argument;
import static net.minecraft.commands.Commands.literal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.toasts.Toast;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.Music;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.client.event.SelectMusicEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.joml.Matrix4f;

final class ClientSide {
    /** One token up to the next space: ids. */
    private static final ArgumentType<String> TOKEN = reader -> {
        int start = reader.getCursor();
        while (reader.canRead() && reader.peek() != ' ') reader.skip();
        return reader.getString().substring(start, reader.getCursor());
    };
    private static final AABB EVERYWHERE = new AABB(-3.0E7, -4096, -3.0E7, 3.0E7, 4096, 3.0E7);

    private static Mirror level;
    private static boolean stopped;
    private static int ticks;
    private static String music = "", playing = "", sky = "";
    private static final Set<SoundInstance> heard = Collections.newSetFromMap(new IdentityHashMap<>());
    private static final Map<String, Integer> particles = new TreeMap<>();
    private static final Map<ResourceLocation, List<String>> layers = new LinkedHashMap<>();
    private static final Map<Toast, Long> toastShown = new IdentityHashMap<>();
    private static final Map<Toast, List<String>> toastDrawn = new IdentityHashMap<>();

    private ClientSide() {
    }

    static void register(CommandDispatcher<CommandSourceStack> d) {
        follow(Host.get());
    }

    /** The player opened a merchant's trading screen on the server: the client shows its screen. */
    static void merchantOpened(Player player, MerchantMenu menu) {
    }

    /** One client tick, after the server's. */
    static void tick(Host host) {
        Minecraft mc = Minecraft.getInstance();
        if (stopped || mc.level != level) return; // another client took the game's place
        if (!mc.isRunning()) {
            stopped = true;
            System.out.println("client: the game quit");
            return;
        }
        follow(host);
        ticks++;
        level.sync();
        mc.getSoundManager().tick();
        SelectMusicEvent select = new SelectMusicEvent(null, mc.getMusicManager().getPlaying());
        NeoForge.EVENT_BUS.post(select);
        Music chosen = select.getMusic();
        String now = chosen == null ? "none" : chosen.getEvent().value().getLocation() + " (in " + chosen.getMinDelay() + ".."
                + chosen.getMaxDelay() + " ticks" + (chosen.replaceCurrentMusic() ? ", over any other music)" : ")");
        if (!now.equals(music)) System.out.println("client: music selected " + (music = now));
        mc.getMusicManager().tick(chosen);
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        SoundInstance track = mc.getMusicManager().getPlaying();
        String trackNow = track == null ? "" : track.getLocation().toString();
        if (!trackNow.equals(playing)) System.out.println("client: music " + (track == null ? "stopped " + playing : "playing " + trackNow));
        playing = trackNow;
        for (SoundInstance sound : mc.getSoundManager().getPlaying())
            if (heard.add(sound)) System.out.println("client: sound " + sound.getLocation() + (sound instanceof AbstractSoundInstance a
                    ? String.format(" (volume %.3f)", a.getVolume()) : ""));
        heard.retainAll(Set.copyOf(mc.getSoundManager().getPlaying()));
        if (ticks % 20 == 0 && !particles.isEmpty()) {
            System.out.println("client: particles in the last second " + particles);
            particles.clear();
        }
        renderSky(host);
        renderGui(host);
    }

    /** The client level and local player follow the server's player across dimensions. */
    private static void follow(Host host) {
        Minecraft mc = Minecraft.getInstance();
        ServerPlayer sp = host.player;
        if (level == null || level.server != sp.level()) {
            if (level != null && mc.level != level) return;
            level = new Mirror((ServerLevel) sp.level());
            mc.level = level;
            mc.player = new LocalPlayer(level, sp.blockPosition(), sp.getGameProfile(), new ClientPacketListener(ClientSide::send));
            level.addFreshEntity(mc.player);
            sky = "";
            System.out.println("client: joined " + level.dimension().location() + " (sky effects " + level.dimensionType().effectsLocation() + ")");
        }
        mc.player.moveTo(sp.getX(), sp.getY(), sp.getZ(), sp.getYRot(), sp.getXRot());
        mc.player.setHealth(sp.getHealth());
    }

    /** A command the client sends: the server runs it as the player. */
    private static void send(String command) {
        System.out.println("client: sent /" + command);
        Host.get().run(command).forEach(line -> System.out.println("  " + line));
    }

    /** The sky of the dimension's effects, drawn once each quarter of a day, weather or dimension: what it drew. */
    private static void renderSky(Host host) {
        long time = level.getDayTime() % 24000L;
        ResourceLocation id = level.dimensionType().effectsLocation();
        String key = level.dimension().location() + " " + time / 6000 + " " + (level.getRainLevel(1f) > 0);
        if (key.equals(sky)) return;
        sky = key;
        Minecraft mc = Minecraft.getInstance();
        DimensionSpecialEffects fx = host.skies.getEffects().get(id);
        int before = RenderSystem.DRAWN.size();
        boolean own = fx != null && fx.renderSky(level, ticks, 0f, new Matrix4f(), new Camera(mc.player), new Matrix4f(),
                fx.isFoggyAt(mc.player.blockPosition().getX(), mc.player.blockPosition().getZ()), () -> {});
        List<String> drew = new ArrayList<>(RenderSystem.DRAWN.subList(before, RenderSystem.DRAWN.size()));
        int after = RenderSystem.DRAWN.size();
        NeoForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_SKY, t -> 0f, new Matrix4f()));
        drew.addAll(RenderSystem.DRAWN.subList(after, RenderSystem.DRAWN.size()));
        RenderSystem.DRAWN.subList(before, RenderSystem.DRAWN.size()).clear();
        System.out.println("client: sky of " + level.dimension().location() + " at time " + time + " (effects " + id + "): "
                + (own ? "" : "the game's own sky; ") + (drew.isEmpty() ? "nothing drawn by the mod" : String.join(", ", drew))
                + "; clouds " + (fx == null ? "the game's" : Float.isNaN(fx.getCloudHeight()) ? "none" : "at y " + fx.getCloudHeight()));
    }

    /** The GUI layers and toasts, drawn each tick; what each drew is printed when it changes. */
    private static void renderGui(Host host) {
        Minecraft mc = Minecraft.getInstance();
        for (int i = 0; i < host.guiLayers.getLayers().size(); i++) {
            Printed g = new Printed();
            host.guiLayers.getLayers().get(i).render(g, t -> 0f);
            ResourceLocation id = host.guiLayers.getLayerIds().get(i);
            if (!g.lines.equals(layers.getOrDefault(id, List.of())))
                System.out.println("client: gui layer " + id + (g.lines.isEmpty() ? " draws nothing" : " drew " + String.join(", ", g.lines)));
            layers.put(id, g.lines);
        }
        for (Toast toast : List.copyOf(mc.getToasts().getToasts())) {
            Printed g = new Printed();
            long shown = toastShown.computeIfAbsent(toast, t -> (long) ticks);
            if (toast.render(g, mc.getToasts(), (ticks - shown) * 50L) == Toast.Visibility.HIDE) {
                mc.getToasts().getToasts().remove(toast);
                System.out.println("client: toast " + toast.getClass().getSimpleName() + " hidden");
            } else if (!g.lines.equals(toastDrawn.put(toast, g.lines))) {
                System.out.println("client: toast " + toast.getClass().getSimpleName() + " drew " + String.join(", ", g.lines));
            }
        }
    }

    /** A GUI that keeps, in order, the texts, textures, items and tooltips drawn on it. */
    static class Printed extends GuiGraphics {
        final List<String> lines = new ArrayList<>();
        private float alpha = 1f;

        @Override public int drawString(Font font, String text, int x, int y, int color, boolean shadow) {
            lines.add("\"" + text + "\"");
            return super.drawString(font, text, x, y, color, shadow);
        }

        @Override public int drawString(Font font, Component text, int x, int y, int color, boolean shadow) {
            return drawString(font, text.getString(), x, y, color, shadow);
        }

        @Override public int drawString(Font font, FormattedCharSequence text, int x, int y, int color, boolean shadow) {
            return drawString(font, text.toString(), x, y, color, shadow);
        }

        @Override public void setColor(float r, float g, float b, float a) {
            alpha = a;
        }

        @Override public void blit(ResourceLocation texture, int x, int y, int z, float u, float v, int w, int h, int tw, int th) {
            lines.add(texture + (alpha < 1f ? String.format(" alpha %.2f", alpha) : ""));
        }

        @Override public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) {
            lines.add("sprite " + sprite);
        }

        @Override public void renderItem(ItemStack stack, int x, int y) {
            lines.add("item " + BuiltInRegistries.ITEM.getKey(stack.getItem()));
        }

        @Override public void renderFakeItem(ItemStack stack, int x, int y) {
            renderItem(stack, x, y);
        }

        @Override public void renderTooltip(Font font, Component text, int mouseX, int mouseY) {
            lines.add("tooltip \"" + text.getString() + "\"");
        }

        @Override public void renderComponentTooltip(Font font, List<Component> tooltip, int mouseX, int mouseY) {
            lines.add("tooltip " + tooltip.stream().map(c -> "\"" + c.getString() + "\"").toList());
        }
    }

    /** The client's view of the player's server level: its blocks, biomes, light, entities, time and weather. */
    static final class Mirror extends ClientLevel {
        final ServerLevel server;

        Mirror(ServerLevel server) {
            super(server.dimension(), server.dimensionType(), null);
            this.server = server;
            sync();
        }

        void sync() {
            setDayTime(server.getDayTime());
            while (getGameTime() < server.getGameTime()) advanceGameTime();
            setRaining(server.getRainLevel(1f) > 0);
        }

        @Override public BlockState getBlockState(BlockPos pos) {
            return server.getBlockState(pos);
        }

        @Override public BlockEntity getBlockEntity(BlockPos pos) {
            return server.getBlockEntity(pos);
        }

        @Override public int getHeight(Heightmap.Types type, int x, int z) {
            return server.getHeight(type, x, z);
        }

        @Override public Holder<Biome> getBiome(BlockPos pos) {
            return server.getBiome(pos);
        }

        @Override public int getBrightness(LightLayer layer, BlockPos pos) {
            return server.getBrightness(layer, pos);
        }

        @Override public Iterable<Entity> entitiesForRendering() {
            return server.getEntities(null, EVERYWHERE, e -> true);
        }

        @Override public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter) {
            return server.getEntities(except, box, filter);
        }

        @Override public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
            return server.getEntitiesOfClass(type, box, filter);
        }

        @Override public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
            particles.merge(String.valueOf(BuiltInRegistries.getOrCreate(Registries.PARTICLE_TYPE).getKey(particle.getType())), 1, Integer::sum);
        }
    }
}
