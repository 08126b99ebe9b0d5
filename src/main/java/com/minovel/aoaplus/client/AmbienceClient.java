package com.minovel.aoaplus.client;

import com.minovel.aoaplus.registry.Ambience;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.math.Axis;

import java.util.Optional;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.ParticleStatus;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.CherryParticle;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FogType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Client-side ambience: night fireflies in some Lelyetia biomes, and in Barathos
 * wind-blown sand, a looping wind sound and a distance haze that follow how
 * exposed to the sky the player is.
 */
public final class AmbienceClient {
    private AmbienceClient() {}

    /** Biomes in which fireflies appear. */
    private static final Set<String> FIREFLY_BIOMES = Set.of(
            "aoaplus:amber_weald", "aoaplus:achony_forest",
            "aoaplus:churry_grove", "aoaplus:lelyetian_meadows");

    /**
     * Each tick makes up to n tries at random points in a 48 by 48 square centred on the player.
     * Tries that fail a check are skipped, so fewer than n fireflies may appear.
     */
    private static void fireflies(Minecraft mc, ClientLevel l) {
            if (!l.dimension().location().toString().equals("aoa3:lelyetia")) return;
        // Day time keeps counting past 24000, so the remainder gives the time within the current
        // day.
        long tod = l.getDayTime() % 24000L;
        if (tod < 13000L || tod > 23200L) return;              // night only
        ParticleStatus s = mc.options.particles().get();
        if (s == ParticleStatus.MINIMAL) return;
        RandomSource r = l.random;
        // Two tries per tick with decreased particles and five with all particles.
        int n = s == ParticleStatus.DECREASED ? 2 : 5;
        for (int i = 0; i < n; i++) {
            double x = mc.player.getX() + (r.nextDouble() - 0.5) * 48;
            double z = mc.player.getZ() + (r.nextDouble() - 0.5) * 48;
            // biome checked at the player's altitude
            BlockPos col = BlockPos.containing(x, 0, z);
            // The biome is read at the player's height rather than the firefly's, so the whole
            // column counts as one biome for this check.
            Optional<ResourceKey<Biome>> b = l.getBiome(col.atY((int) mc.player.getY())).unwrapKey();
            if (b.isEmpty() || !FIREFLY_BIOMES.contains(b.get().location().toString())) continue;
            double y = mc.player.getY() - 1 + r.nextDouble() * 6;
            BlockPos bp = BlockPos.containing(x, y, z);
            if (!l.getBlockState(bp).isAir()) continue;         // no inside-block spawns
            boolean ground = false;                            // needs a non-air block within 6 below
            // The scan stops at the first solid block, checking 1 to 6 blocks below.
            for (int d = 1; d <= 6 && !ground; d++) ground = !l.getBlockState(bp.below(d)).isAir();
            if (!ground) continue;
            l.addParticle(Ambience.AMBER_FIREFLY.get(), x, y, z, 0, 0, 0);
        }
    }

    /** Blown sand spawns within this horizontal distance of the player. */
    static final int DRIFT_RADIUS = 44;

    /** True in the Barathos dimension. */
    static boolean isBarathos(ClientLevel l) {
        return l.dimension().location().toString().equals("aoa3:barathos");
    }

    /** 1 under open sky; otherwise a reduced share of the sky light level. */
    private static float exposureAt(ClientLevel l, BlockPos eye) {
        if (l.canSeeSky(eye)) return 1f;
        float sky = l.getBrightness(LightLayer.SKY, eye) / 15f;
        return sky * sky * 0.6f;
    }

    private static void particles(RegisterParticleProvidersEvent ev) {
        ev.registerSpriteSet(Ambience.AMBER_FIREFLY.get(),
                s -> (t, l, x, y, z, dx, dy, dz) -> new AmberFirefly(l, x, y, z, s));
        ev.registerSpriteSet(Ambience.AUTUMN_LEAVES.get(),
                s -> (t, l, x, y, z, dx, dy, dz) -> new AutumnLeaf(l, x, y, z, s));
        ev.registerSpriteSet(Ambience.SAND_GUST.get(),
                s -> (t, l, x, y, z, dx, dy, dz) -> new SandGust(l, x, y, z, dx, dy, dz, s));
    }


    /** Smoothed sky exposure at the player's eye in Barathos; drives wind volume,
     *  sand and haze. */
    static float exposure = 0f;

    public static boolean noSand; // when set, no sand gusts and no haze

    /**
     * Fireflies run in every dimension and check for Lelyetia themselves, so they must come before
     * the Barathos early return.
     */
    private static void tick(ClientTickEvent.Post ev) {
        Minecraft mc = Minecraft.getInstance();
        ClientLevel l = mc.level;
        if (l == null || mc.player == null || mc.isPaused()) return;
        fireflies(mc, l);
        if (!isBarathos(l)) {
            // Resetting here means haze and wind build up from zero again on re-entering Barathos.
            exposure = 0f;
            return;
        }
        BlockPos eye = BlockPos.containing(mc.player.getEyePosition());
        // Eases 10% of the way toward the measured value each tick. Going from 0 to open sky
        // reaches 0.1 after one tick and about 0.9 after 22 ticks.
        exposure += (exposureAt(l, eye) - exposure) * 0.1f;

        // With either master or ambient volume at zero, the wind is stopped and dropped instead of
        // playing silently.
        boolean audible = mc.options.getSoundSourceVolume(SoundSource.MASTER) > 0f
                && mc.options.getSoundSourceVolume(SoundSource.AMBIENT) > 0f;
        if (!audible) {
            if (wind != null) {
                mc.getSoundManager().stop(wind);
                wind = null;
            }
        } else if ((wind == null || !mc.getSoundManager().isActive(wind)) && --windRetry <= 0) {
            // Restart the wind at most once every 20 ticks
            windRetry = 20;
            // windRetry starts at 0, so the first attempt happens at once. Later restarts wait 20
            // ticks, and the counter only counts down while no wind is playing.
            wind = new WindSound();
            mc.getSoundManager().play(wind);
        }
        ParticleStatus s = mc.options.particles().get();
        // Below an exposure of 0.02, no sand is drawn at all.
        boolean tooSheltered = exposure < 0.02f; // too sheltered for sand
        if (s == ParticleStatus.MINIMAL || tooSheltered || noSand) return;

        long gt = l.getGameTime();
        // The wind direction turns slowly; at game time 3000 it has turned a quarter, pointing
        // along +z.
        double ang = gt / 12000.0 * Math.PI * 2;   // one full wind turn every 12000 ticks
        // Lulls and gusts modulate both the count and the push strength
        double gust = 0.6 + 0.4 * Math.sin(gt / 90.0) * Math.sin(gt / 37.0 + 1.0);
        // Denser over the Baron Dunes
        boolean dunes = l.getBiome(eye).is(ResourceLocation.fromNamespaceAndPath("aoaplus", "baron_dunes"));
        float density = (dunes ? 100f : 66f) * (s == ParticleStatus.DECREASED ? 0.4f : 1f);
        // The sine product lies in -1 to 1, so gust ranges from 0.2 to 1.0. On the dunes with all
        // particles and a full gust, n is 100. Off the dunes with decreased particles and a lull,
        // n is round(66 × 0.4 × 0.2) = 5.
        int n = Math.round(density * (float) gust);
        // The push ranges from 0.52 to 0.8 blocks per tick as gust goes from 0.2 to 1.0.
        double speed = 0.45 + 0.35 * gust;
        double vx = Math.cos(ang) * speed, vz = Math.sin(ang) * speed;

        RandomSource r = l.random;
        for (int i = 0; i < n; i++) {
            double x = mc.player.getX() + (r.nextDouble() - 0.5) * DRIFT_RADIUS * 2;
            double z = mc.player.getZ() + (r.nextDouble() - 0.5) * DRIFT_RADIUS * 2;
            // Math.floor is needed because an int cast truncates toward zero, which would pick the
            // wrong column at negative coordinates.
            int ground = l.getHeight(Heightmap.Types.MOTION_BLOCKING, (int) Math.floor(x), (int) Math.floor(z));
            // Most sand stays low; a few puffs rise up to 22 blocks above the base height,
            // which is the ground or 6 blocks below the player, whichever is higher.
            double y = Math.max(ground, mc.player.getY() - 6.0) + r.nextDouble() * r.nextDouble() * 22;
            if (y < ground) continue;
            // Each puff varies the wind speed by ±20% and gets only a tiny vertical drift.
            l.addParticle(Ambience.SAND_GUST.get(), x, y, z,
                    vx * (0.8 + r.nextDouble() * 0.4), (r.nextDouble() - 0.5) * 0.04, vz * (0.8 + r.nextDouble() * 0.4));
        }
    }

    // ──────────── Distance haze ────────────

    /** Pulls the Barathos terrain fog closer as exposure rises, more strongly by day. */
    private static void fog(ViewportEvent.RenderFog ev) {
        ClientLevel l = Minecraft.getInstance().level;
        // Only terrain fog is changed, and only while noSand is off.
        if (l == null || noSand || !isBarathos(l) || ev.getMode() != FogRenderer.FogMode.FOG_TERRAIN) return;
        // Leave fluid fog alone
        if (ev.getCamera().getFluidInCamera() != FogType.NONE) return;
        // day is 1 at full day and 0 at full night, as given by DimensionSkies.night.
        float day = 1f - DimensionSkies.night(l, (float) ev.getPartialTick());
        // Haze peaks at 0.7 for full exposure by day and 0.45 by night.
        float haze = exposure * (0.45f + 0.25f * day);
        if (haze <= 0.01f) return;
        float far = ev.getFarPlaneDistance();
        // The far plane never goes below 56 or beyond its current value. For example, with far at
        // 256 and haze at 0.7, the target is 256 × (1 − 0.525) = 121.6.
        float target = Math.max(56f, far * (1f - haze * 0.75f));
        ev.setFarPlaneDistance(Math.min(far, target));
        // Keep the near plane well inside the new far plane.
        ev.setNearPlaneDistance(Math.min(ev.getNearPlaneDistance(), target * 0.08f));
        // Cancelling makes the changed planes apply.
        ev.setCanceled(true);
    }

    // ──────────── Wind sound ────────────

    /** Looping Barathos wind whose volume follows the player's exposure. */
    private static WindSound wind;
    /**
     * Counts down only while the wind is missing or stopped.
     */
    private static int windRetry; // ticks until the next restart attempt

    /**
     * Starts at 0.01 and eases toward its target, so it fades in. canStartSilent lets it start
     * while that quiet.
     */
    static class WindSound extends AbstractTickableSoundInstance {
        WindSound() {
            super(Ambience.WIND_BARATHOS.get(), SoundSource.AMBIENT, RandomSource.create());
            looping = true; delay = 0; relative = true; volume = 0.01f;
            attenuation = SoundInstance.Attenuation.NONE; // not positional; only the volume changes
        }
        @Override public void tick() {
            ClientLevel l = Minecraft.getInstance().level;
            // Outside Barathos: fade out, then stop
            if (l == null || !isBarathos(l)) {
                // Loses 0.03 per tick, so the loudest level of 0.22 fades out in about 8 ticks.
                volume = Math.max(0f, volume - 0.03f);
                if (volume <= 0f) stop();
                return;
            }
            // The target ranges from 0.06 when fully sheltered to 0.22 under open sky.
            float target = 0.06f + 0.16f * exposure; // quieter in shelter, louder in the open
            volume += (target - volume) * 0.08f;
        }
        @Override public boolean canStartSilent() { return true; }
    }

    // ──────────── Sky moon ────────────

    private static final ResourceLocation MOON = ResourceLocation.fromNamespaceAndPath("aoaplus",
            "textures/environment/barathos_moon.png");

    /** Rotates the pose stack to the Barathos moon's position for the given time of day. */
    static void moonPose(PoseStack ps, float t) {
        ps.mulPose(Axis.YP.rotationDegrees(-90f));
        // The half turn added to t × 360 puts the moon opposite where an unshifted rotation would
        // place the quad at each time of day. The final tilt moves its path off the plain
        // east-west arc.
        ps.mulPose(Axis.XP.rotationDegrees(t * 360f + 180f));
        ps.mulPose(Axis.ZP.rotationDegrees(-14f));
    }

    public static Vector3f moonDirection(float timeOfDay) {
        PoseStack ps = new PoseStack();
        moonPose(ps, timeOfDay);
        // The quad is drawn along +Y, so turning +Y by the same pose gives the direction the moon
        // appears in.
        return ps.last().pose().transformDirection(new Vector3f(0, 1, 0)).normalize();
    }

    /**
     * Drawn after the vanilla sky with depth writes off, so terrain still covers it. Depth writes
     * and blending are restored at the end.
     */
    private static void sky(RenderLevelStageEvent ev) {
        if (ev.getStage() != RenderLevelStageEvent.Stage.AFTER_SKY) return;
        ClientLevel l = Minecraft.getInstance().level;
        if (l == null || !l.dimension().location().toString().equals("aoa3:barathos")) return;
        float t = l.getTimeOfDay(ev.getPartialTick().getGameTimeDeltaPartialTick(false));
        PoseStack ps = new PoseStack();
        // Starting from the view matrix makes the quad turn with the camera like the rest of the
        // sky.
        ps.mulPose(ev.getModelViewMatrix());
        moonPose(ps, t);

        Matrix4f m = ps.last().pose();
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.depthMask(false);
        RenderSystem.setShader(GameRenderer::getPositionTexShader);
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        RenderSystem.setShaderTexture(0, MOON);
        // A 72-block quad at distance 100.
        float s = 36f, d = 100f;
        BufferBuilder bb = Tesselator.getInstance().begin(VertexFormat.Mode.QUADS,
                DefaultVertexFormat.POSITION_TEX);
        bb.addVertex(m, -s, d, -s).setUv(0f, 0f);
        bb.addVertex(m, s, d, -s).setUv(1f, 0f);
        bb.addVertex(m, s, d, s).setUv(1f, 1f);
        bb.addVertex(m, -s, d, s).setUv(0f, 1f);
        BufferUploader.drawWithShader(bb.buildOrThrow());
        RenderSystem.depthMask(true);
        RenderSystem.disableBlend();
    }

    public static void init(IEventBus modBus) {
        modBus.addListener(AmbienceClient::particles);
        NeoForge.EVENT_BUS.addListener(AmbienceClient::tick);
        NeoForge.EVENT_BUS.addListener(AmbienceClient::fog);
        NeoForge.EVENT_BUS.addListener(AmbienceClient::sky);
        LelyetiaAmbience.init();
    }

    // ──────────── Particles ────────────

    public static class AmberFirefly extends TextureSheetParticle {
        /**
         * phase offsets each firefly's blink, and base is its size before the blink scaling.
         */
        private final float phase, base;
        AmberFirefly(ClientLevel l, double x, double y, double z, SpriteSet s) {
            super(l, x, y, z);
            pickSprite(s);
            this.xd = (random.nextFloat() - 0.5f) * 0.02f;
            this.yd = (random.nextFloat() - 0.5f) * 0.01f;
            this.zd = (random.nextFloat() - 0.5f) * 0.02f;
            gravity = 0; friction = 0.96f; hasPhysics = true;
            // Lives 90 to 179 ticks.
            lifetime = 90 + random.nextInt(90);
            base = quadSize = 0.09f + random.nextFloat() * 0.07f;
            phase = random.nextFloat() * 6.28f;
            rCol = 1f; gCol = 0.78f + random.nextFloat() * 0.15f; bCol = 0.35f;
            alpha = 0f;
        }
        @Override public void tick() {
            super.tick();
            xd += (random.nextFloat() - 0.5f) * 0.006f;
            yd += (random.nextFloat() - 0.5f) * 0.004f;
            zd += (random.nextFloat() - 0.5f) * 0.006f;
            float k = (float) age / lifetime;
            // Fades in over the first sixth of life and out over the last fifth; for example, k =
            // 0.1 gives 0.6.
            float env = Math.min(1f, Math.min(k * 6f, (1f - k) * 5f));             // fade in/out
            // Ranges from 0.1 to 1.0 with a period of about 35 ticks.
            float blink = 0.55f + 0.45f * (float) Math.sin(age * 0.18f + phase);    // asynchronous glow
            alpha = env * blink;
            quadSize = base * (0.8f + 0.2f * blink);
        }
        @Override public ParticleRenderType getRenderType() { return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT; }
        /**
         * Full brightness, so fireflies glow whatever the light level around them.
         */
        @Override protected int getLightColor(float pt) { return 0xF000F0; }
    }

    /** Falling leaf with the vanilla cherry leaf behaviour. */
    public static class AutumnLeaf extends CherryParticle {
        public AutumnLeaf(ClientLevel l, double x, double y, double z, SpriteSet s) {
            super(l, x, y, z, s);
        }
    }

    /** A puff of wind-blown sand. */
    public static class SandGust extends TextureSheetParticle {
        private final float base, baseAlpha;

        /** dx/dy/dz: the starting velocity given by the wind. */
        SandGust(ClientLevel l, double x, double y, double z, double dx, double dy, double dz, SpriteSet s) {
            super(l, x, y, z);
            pickSprite(s);
            this.xd = dx;
            this.yd = dy;
            this.zd = dz;
            gravity = 0.003f; friction = 0.995f; hasPhysics = true;
            lifetime = 50 + random.nextInt(50);
            // The product of two randoms favours small sizes, within 0.06 to 0.17.
            base = quadSize = 0.06f + random.nextFloat() * random.nextFloat() * 0.11f; // mostly small puffs
            float shade = 0.85f + random.nextFloat() * 0.2f; // slight brightness variation
            rCol = gCol = bCol = shade;
            baseAlpha = alpha = 0.5f + random.nextFloat() * 0.1f;
        }
        @Override public void tick() {
            super.tick();
            xd += (random.nextFloat() - 0.5f) * 0.03f;
            // The offset of 0.48 gives an upward drift averaging 0.0002 per tick.
            yd += (random.nextFloat() - 0.48f) * 0.01f;
            zd += (random.nextFloat() - 0.5f) * 0.03f;
            if (onGround) yd = 0.03 + random.nextFloat() * 0.05; // the wind lifts it back up
            float k = (float) age / lifetime;   // shrink and fade near the end of life
            // Size shrinks to zero over the last 15% of life, and alpha fades over the last 20%.
            quadSize = k > 0.85f ? base * (1f - k) / 0.15f : base;
            alpha = k > 0.8f ? baseAlpha * (1f - k) / 0.2f : baseAlpha;
        }
        @Override public ParticleRenderType getRenderType() { return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT; }
        /**
         * Lit as block light 0 with full sky light, whatever the local light.
         */
        @Override protected int getLightColor(float pt) { return LightTexture.pack(0, 15); }
    }

}
