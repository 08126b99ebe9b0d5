/*
 * Provides a client world for tests. join builds a fresh Joined level, installs a LocalPlayer
 * whose outgoing commands land in SENT, and points Minecraft's level and player at them. tick
 * drives client ticks, and leave undoes join and discards the server-side player from onServer.
 * The static fields are shared by every test in the JVM, so callers clear SENT themselves and call
 * leave after each test. The game clock outlives joins: each Joined resumes from clock, and
 * tickTime writes it back. Drawn records what a GUI draws.
 */
package com.minovel.aoaplus.client;

import com.mojang.authlib.GameProfile;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.dimension.DimensionType;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

import standin.Host;

/** The client as the game runs it: a joined level with the local player, client ticks, a GUI that keeps what it drew. */
public final class ClientWorld {
    /** Commands the local player sent. */
    public static final List<String> SENT = new ArrayList<>();
    /** Game time runs on across levels, as on a real client. */
    private static long clock = 1000;
    /**
     * The UUID is derived from a fixed name, so it is the same on every run, and the LocalPlayer
     * and the ServerPlayer share this one profile.
     */
    private static final GameProfile PROFILE = new GameProfile(UUID.nameUUIDFromBytes("Tclient".getBytes(StandardCharsets.UTF_8)), "Tclient");
    private static ServerPlayer onServer;

    /** A client level that keeps the particles added to it. */
    public static final class Joined extends ClientLevel {
        public final List<ParticleOptions> particles = new ArrayList<>();

        Joined(String dimension, Holder<Biome> biome) {
            // After the super call, the new level's game time is advanced one tick at a time until
            // it reaches clock. A level joined when clock is 1500 therefore starts at 1500 or
            // later, never behind the previous level.
            super(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(dimension)), new DimensionType(false, -64, 384, 384, 0f), new BiomeSource(biome));
            while (getGameTime() < clock) advanceGameTime();
        }

        @Override
        public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
            // Particles are only recorded, with no position or velocity kept, so tests can count
            // them by type. Each level's list grows until a test clears it.
            particles.add(particle);
        }

        /**
         * Advances this level by one tick and stores its time in clock, which the next Joined
         * starts from.
         */
        void tickTime() {
            advanceGameTime();
            clock = getGameTime();
        }

        public <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
            // The entity is created in this level and moved before it is added, so it enters the
            // level already at x, y, z.
            T e = type.create(this);
            e.moveTo(x, y, z);
            addFreshEntity(e);
            return e;
        }
    }

    /** Joins a fresh level of the dimension ("aoa3:barathos") in the biome ("aoaplus:amber_weald"), the player at pos. */
    public static Joined join(String dimension, String biome, BlockPos pos) {
        Minecraft mc = Minecraft.getInstance();
        Joined level = new Joined(dimension, biome(biome));
        // Each join makes a new LocalPlayer whose packet listener appends every command it sends
        // to SENT. The previous player is simply replaced.
        mc.player = new LocalPlayer(level, pos, PROFILE, new ClientPacketListener(SENT::add));
        level.addFreshEntity(mc.player);
        mc.level = level;
        // Any open screen is dropped and the GUI is shown, because earlier tests may leave a
        // screen open or hideGui set.
        mc.screen = null;
        mc.options.hideGui = false;
        return level;
    }

    public static LocalPlayer player() {
        return Minecraft.getInstance().player;
    }

    /** The local player's own player on the host's server, in the overworld; it leaves with leave(). */
    public static ServerPlayer onServer() {
        // The first call spawns the player at (-6000, 80, 6000) in the host's overworld. Later
        // calls return the same player until leave resets the field.
        if (onServer == null) {
            Host host = Host.get();
            onServer = new ServerPlayer(host.server, host.server.overworld(), PROFILE);
            onServer.moveTo(-6000, 80, 6000);
            host.server.overworld().addFreshEntity(onServer);
        }
        return onServer;
    }

    public static void leave() {
        if (onServer != null) onServer.discard();
        onServer = null;
        Minecraft.getInstance().level = null;
        Minecraft.getInstance().player = null;
        Minecraft.getInstance().screen = null;
        Minecraft.getInstance().options.hideGui = false;
    }

    /** Client ticks: the level's clock, the sounds, then ClientTickEvent.Post. */
    public static void tick(int n) {
        // Within each tick the Joined level's time advances first, then the sound manager ticks,
        // and then ClientTickEvent.Post is posted. Listeners on the event therefore already see
        // the new game time. Without a Joined level, only the sounds and the event run.
        for (int i = 0; i < n; i++) {
            if (Minecraft.getInstance().level instanceof Joined j) j.tickTime();
            Minecraft.getInstance().getSoundManager().tick();
            NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        }
    }

    static Holder<Biome> biome(String id) {
        ResourceKey<Biome> key = ResourceKey.create(Registries.BIOME, ResourceLocation.parse(id));
        // A registered biome is used when one exists. Otherwise a Holder is built around a new
        // Biome; it matches only its own key, belongs to no tag, and returns the key from
        // unwrapKey, so lookups by id still succeed.
        Optional<Holder.Reference<Biome>> registered = BuiltInRegistries.getOrCreate(Registries.BIOME).getHolder(key);
        if (registered.isPresent()) return registered.get();
        Biome biome = new Biome();
        return new Holder<>() {
            @Override public Biome value() { return biome; }
            @Override public boolean is(ResourceKey<Biome> k) { return k.equals(key); }
            @Override public boolean is(TagKey<Biome> tag) { return false; }
            @Override public Optional<ResourceKey<Biome>> unwrapKey() { return Optional.of(key); }
        };
    }

    /** A GUI that keeps the texts, the textures (with their alpha) and the tooltip lines drawn on it. */
    public static class Drawn extends GuiGraphics {
        public final List<String> texts = new ArrayList<>(), tooltips = new ArrayList<>();
        public final List<ResourceLocation> textures = new ArrayList<>();
        public final List<Float> alphas = new ArrayList<>();
        /**
         * Holds the alpha from the last setColor call, starting at 1. It is recorded with every
         * blit, so a test can see how faded each texture was drawn.
         */
        private float alpha = 1f;

        /**
         * Every string overload funnels into this one, which records the text and reports a width
         * of 0.
         */
        @Override public int drawString(Font font, String text, int x, int y, int color, boolean shadow) {
            texts.add(text);
            return 0;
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
            textures.add(texture);
            alphas.add(alpha);
        }

        @Override public void renderTooltip(Font font, Component text, int mouseX, int mouseY) {
            tooltips.add(text.getString());
        }

        @Override public void renderComponentTooltip(Font font, List<Component> lines, int mouseX, int mouseY) {
            lines.forEach(l -> tooltips.add(l.getString()));
        }
    }

    private ClientWorld() {}
}
