package com.minovel.aoaplus.client;

import com.minovel.aoaplus.entity.base.LegacyBossBar;
import com.minovel.aoaplus.registry.Ambience;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexBuffer;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.math.Axis;

import java.lang.reflect.Method;
import java.util.Optional;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.Music;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.material.FogType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.neoforged.neoforge.client.event.SelectMusicEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.tslat.aoa3.client.render.dimension.AoADimensionEffectsRenderer;
import net.tslat.aoa3.content.entity.boss.AoABoss;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * Custom skies for the {@code aoa3:barathos} and {@code aoa3:lelyetia}
 * dimensions (night tint, starfield, sun and moon discs, moonlit lightmap),
 * the Shyrelands sky effects, and the per-dimension day/night music together
 * with nearby boss themes.
 */
public final class DimensionSkies {
    /**
     * Per-dimension sky settings.
     *  @param id dimension path, also the prefix of its music ids
     *  @param nightSky colour added to the sky after dusk
     *  @param nightFog the horizon colour the night sky fades into
     *  @param moonLight colour the moon adds to the lightmap at night
     *  @param moonStrength how strongly the moon lights the lightmap
     *  @param sun this dimension's own sun texture
     *  @param sunSize half-size of the sun quad in world units
     *  @param moon night moon disc texture; null draws no moon disc
     *  @param moonSize night moon half-size in world units
     *  @param stars number of stars attempted, split over three twinkle groups
     *  @param violetShare fraction of stars tinted violet
     *  @param bandShare fraction of stars packed into the Milky Way band
     *  @param starBoost multiplier on star brightness
     *  @param seed fixed seed so the starscape is identical every night
     */
    record Style(String id, float[] nightSky, float[] nightFog, float[] moonLight,
                 float moonStrength, ResourceLocation sun, float sunSize, ResourceLocation moon,
                 float moonSize, int stars, float violetShare, float bandShare,
                 float starBoost, long seed) {}

    /**
     * "x" becomes aoaplus:textures/environment/x.png.
     */
    private static ResourceLocation tex(String n) {
        return ResourceLocation.fromNamespaceAndPath("aoaplus", "textures/environment/" + n + ".png");
    }

    /**
     * Barathos has no moon in the celestial pass. Its full moon is drawn separately.
     */
    static final Style BARATHOS = new Style(
            "barathos", new float[] {0.035f, 0.050f, 0.130f}, new float[] {0.060f, 0.080f, 0.170f},
            new float[] {0.62f, 0.70f, 0.95f}, 0.34f, tex("barathos_sun"), 32f, null, 0f,
            5000, 0.08f, 0.25f, 2.2f, 7741L);
    static final Style LELYETIA = new Style(
            "lelyetia", new float[] {0.060f, 0.030f, 0.110f}, new float[] {0.090f, 0.060f, 0.150f},
            new float[] {0.60f, 0.50f, 0.90f}, 0.20f, tex("lelyetia_sun"), 26f, tex("lelyetia_moon"),
            16f, 9000, 0.45f, 0.35f, 2.4f, 1337L);

    static final ResourceLocation EMBER_MOON = tex("barathos_moon");
    /** Barathos's full moon, drawn in its custom sky. */
    static final ResourceLocation FULL_MOON = tex("barathos_full_moon");

    /** Iris API, looked up by reflection so there's no hard dependency. */
    private static Method irisInUse;
    private static Object irisApi;
    private static boolean irisChecked;

    /** 0 by day, rising to 1 at night; a clamped cosine of the time of day. */
    public static float night(ClientLevel level, float pt) {
        float c = Mth.cos(level.getTimeOfDay(pt) * Mth.TWO_PI);
        // getTimeOfDay is 0 at noon. A time of 0 gives cos 1 and night 0; 0.25 gives cos 0, so 1 -
        // 0.5 = 0.5; 0.5 gives cos -1 and night 1. Night is partial only while cos is between
        // -0.25 and 0.25.
        return 1.0F - Mth.clamp(c * 2.0F + 0.5F, 0.0F, 1.0F);
    }

    /** Whether an Iris shaderpack is in use (reflected from its API), or the
     *  vanilla-sky toggle is set. */
    public static boolean shadersOn() {
        // Set before the lookup, so a missing Iris is probed only once rather than every frame.
        if (!irisChecked) {
            irisChecked = true;
            try {
                Class<?> api = Class.forName("net.irisshaders.iris.api.v0.IrisApi");
                irisApi = api.getMethod("getInstance").invoke(null);
                irisInUse = api.getMethod("isShaderPackInUse");
            } catch (Throwable ignored) {
                // Iris absent -- custom sky always.
            }
        }
        // Forces the vanilla sky even without a shaderpack.
        if (forceVanillaSky) return true;
        try {
            // Without Iris, irisInUse is null and the result is false.
            return irisInUse != null && (Boolean) irisInUse.invoke(irisApi);
        } catch (Throwable ignored) {
            // Any reflection failure counts as no shaderpack.
            return false;
        }
    }

    /** The style for the level we're standing in, or null elsewhere. */
    private static Style current() {
        ClientLevel lvl = Minecraft.getInstance().level;
        return lvl == null ? null : styleOf(lvl);
    }

    /** Barathos's moon-phase texture for the vanilla sky. */
    static final ResourceLocation BARATHOS_MOON_PHASES = tex("barathos_moon_phases");

    /** Lelyetia's moon-phase texture, same idea. */
    static final ResourceLocation LELYETIA_MOON_PHASES = tex("lelyetia_moon_phases");

    static final float MOON_SIZE = 30.0F;

    // The vanilla-sky adapters: each returns our art/size for the level we're in,
    // else the value passed in unchanged.

    public static ResourceLocation vanillaSun(ResourceLocation vanilla) {
        Style s = current();
        return s == null ? vanilla : s.sun;
    }

    public static ResourceLocation vanillaMoon(ResourceLocation vanilla) {
        Style s = current();
        // A non-null style other than BARATHOS can only be LELYETIA, because styleOf returns
        // nothing else.
        return s == null ? vanilla : (s == BARATHOS ? BARATHOS_MOON_PHASES : LELYETIA_MOON_PHASES);
    }

    public static float vanillaSunSize(float vanilla) {
        Style s = current();
        return s == null ? vanilla : s.sunSize;
    }

    public static float vanillaMoonSize(float vanilla) {
        // Barathos's moon at 30, Lelyetia's at 20.
        Style s = current();
        return s == null ? vanilla : (s == BARATHOS ? MOON_SIZE : 20.0F);
    }

    /** RGB tint for the vanilla stars: lilac in Lelyetia, a cool white in
     *  Barathos, null elsewhere. */
    public static float[] vanillaStarTint() {
        Style s = current();
        if (s == LELYETIA) return new float[] {0.86F, 0.72F, 1.0F};
        if (s == BARATHOS) return new float[] {0.92F, 0.95F, 1.0F};
        return null;
    }

    /** Extras drawn on the vanilla sky; currently draws nothing. */
    public static void vanillaExtras(org.joml.Matrix4f modelView, float dayTime) {
        ClientLevel lvl = Minecraft.getInstance().level;
        if (lvl == null || styleOf(lvl) != BARATHOS) return;
    }

    /** Sign of the roll applied by {@link #uprightRoll}. */
    public static float rollSign = 1.0f;

    static final float SHYRELANDS_CLOUD_HEIGHT = 156.0f;

    /**
     * Id of the style whose phase state is tracked; null outside our dimensions.
     */
    private static String musicDim;
    private static Boolean musicNight;   // day / night phase currently being scored
    private static boolean playedThisPhase; // our track has started this phase

    /** When set, {@link #shadersOn()} reports true, so the custom sky yields
     *  to the vanilla sky. */
    public static boolean forceVanillaSky;

    private static String bossTrack;   // the boss track currently being held over the ambience
    private static Music lastBossMusic; // the last boss music chosen
    private static long lastBossSeen;  // game time the boss track was last justified, to ride out flicker

    /** Roll {@code pose} about the moon's facing so the moon's top points as
     *  close to world-up as possible. */
    static void uprightRoll(PoseStack pose, float dayTime) {
        // The probe starts from identity, so the angle is measured against world axes rather than
        // the camera view. The caller must already have applied the same moonPose to pose, as
        // renderSky does.
        PoseStack probe = new PoseStack();
        AmbienceClient.moonPose(probe, dayTime);
        org.joml.Matrix4f m = probe.last().pose();
        org.joml.Vector3f out = m.transformDirection(new org.joml.Vector3f(0f, 1f, 0f)).normalize();
        org.joml.Vector3f north = m.transformDirection(new org.joml.Vector3f(0f, 0f, -1f)).normalize();
        // World up with its component along the facing removed, leaving the up direction within
        // the moon's plane.
        org.joml.Vector3f up = new org.joml.Vector3f(0f, 1f, 0f).sub(new org.joml.Vector3f(out).mul(out.y)).normalize();
        // Signed angle from the moon's -Z edge to world up, measured about the moon's facing:
        // atan2 of (north × up)·out against north·up. Rolling by it about local Y, which is the
        // facing, turns that edge toward the sky.
        float delta = (float) Math.atan2(new org.joml.Vector3f(north).cross(up).dot(out), north.dot(up));
        pose.mulPose(com.mojang.math.Axis.YP.rotation(rollSign * delta));
    }

    /** Resolve our style for a level by its dimension id. */
    static Style styleOf(ClientLevel level) {
        String id = level.dimension().location().toString();
        // Any other dimension gives null, which every caller treats as "leave vanilla alone".
        return id.equals("aoa3:barathos") ? BARATHOS : id.equals("aoa3:lelyetia") ? LELYETIA : null;
    }

    public static class Effects extends DimensionSpecialEffects {
        final Style style;
        private VertexBuffer[] starBuffers;

        Effects(Style style) {
            // A NaN cloud height, which vanilla treats as no cloud layer.
            super(Float.NaN, true, DimensionSpecialEffects.SkyType.NORMAL, false, false);
            this.style = style;
        }

        // --- fog: blends toward the style's night fog colour as daylight fades ---
        @Override
        public Vec3 getBrightnessDependentFogColor(Vec3 skyFogColor, float dayBrightness) {
            // A 6% floor keeps some sky fog at night. Brightness 0 gives 0.06 of the sky fog plus
            // the full nightFog; brightness 1 leaves the fog unchanged.
            float keep = dayBrightness * 0.94f + 0.06f, dark = 1f - dayBrightness;
            return new Vec3(skyFogColor.x * keep + style.nightFog[0] * dark,
                    skyFogColor.y * keep + style.nightFog[1] * dark,
                    skyFogColor.z * keep + style.nightFog[2] * dark);
        }

        @Override
        public boolean isFoggyAt(int x, int y) {
            return false;
        }

        // --- lightmap: the moon's tinted light, scaled by sky light, at night ---

        @Override
        public void adjustLightmapColors(ClientLevel level, float pt, float skyDarken,
                float bel, float tl, int x, int y, Vector3f out) {
            float n = night(level, pt);
            // By day the lightmap is left as vanilla set it.
            if (n <= 0f) return;
            // At full night, full sky light and no rain, Barathos lifts by 0.34 and adds (0.21,
            // 0.24, 0.32). Full rain halves this.
            float lift = n * LightTexture.getBrightness(level.dimensionType(), y) * style.moonStrength
                    * (1f - level.getRainLevel(pt) * 0.5f);
            out.add(style.moonLight[0] * lift, style.moonLight[1] * lift, style.moonLight[2] * lift);
        }

        // --- sky: night tint + starfield + sun and moon ---

        private void buildStars() {
            // Built lazily on the first sky render and kept for the life of this Effects instance.
            // Each registration has its own instance.
            starBuffers = new VertexBuffer[3];
            RandomSource.create(style.seed);
            BufferBuilder[] builders = new BufferBuilder[3];
            Tesselator tesselator = Tesselator.getInstance();
            // Three twinkle groups, each from its own seeded generator.
            for (int band = 0; band < 3; band++) {
                builders[band] = tesselator.begin(VertexFormat.Mode.QUADS, DefaultVertexFormat.POSITION_COLOR);
                // Each group has its own seed (seed, seed+31, seed+62), so the starfield is
                // identical on every build.
                RandomSource rs = RandomSource.create(style.seed + band * 31L);
                // Integer division: 9000 gives 3000 per group, 5000 gives 1666 and drops 2.
                int count = style.stars / 3;
                for (int i = 0; i < count; i++) {
                    Vector3f p;
                    if (rs.nextFloat() < style.bandShare) { // the Milky Way cluster
                        float a = rs.nextFloat() * Mth.TWO_PI;
                        float r = (float) rs.nextGaussian() * 0.12f;
                        // A ring in the XZ plane with Gaussian thickness (sd 0.12), tilted to form
                        // the band.
                        p = new Vector3f(Mth.cos(a), r, Mth.sin(a)).rotateX(0.6f).rotateZ(0.35f);
                    } else {
                        p = new Vector3f(rs.nextFloat() * 2 - 1, rs.nextFloat() * 2 - 1, rs.nextFloat() * 2 - 1);
                        // Rejection sampling inside the unit sphere gives evenly spread
                        // directions. Only about 52% (π/6) of cube samples pass, and rejected
                        // draws make no star, so the real count is below stars/3. Near-zero
                        // vectors are dropped before normalizing.
                        if (p.lengthSquared() < 0.01f || p.lengthSquared() > 1f) continue;
                    }
                    p.normalize(100f);

                    // A product of two uniforms skews toward small: half-size ranges 0.16 to 0.61
                    // and averages about 0.27.
                    float px = 0.16f + rs.nextFloat() * rs.nextFloat() * 0.45f;
                    float alpha = 0.75f + rs.nextFloat() * 0.25f;
                    float roll = rs.nextFloat();
                    float r, g, b;
                    // The split is violetShare violet, then 12% warm, then cool white. For
                    // Lelyetia that is 45%, 12% and 43%.
                    if (roll < style.violetShare) {
                        r = 0.78f + rs.nextFloat() * 0.15f;
                        g = 0.60f + rs.nextFloat() * 0.15f;
                        b = 1.0f;
                    } else if (roll < style.violetShare + 0.12f) {
                        r = 1.0f;
                        g = 0.88f;
                        b = 0.70f;
                    } else {
                        r = 0.92f;
                        g = 0.94f;
                        b = 1.0f;
                    }

                    float rot = rs.nextFloat() * Mth.TWO_PI;
                    // Faces the quad's -Z normal toward the star, then spins it randomly so the
                    // squares don't line up.
                    Quaternionf q = new Quaternionf().rotateTo(
                            new Vector3f(0f, 0f, -1f), new Vector3f(p).normalize()).rotateZ(rot);
                    // Corner order sets the quad's winding; keep it consistent.
                    for (float[] corner : new float[][] {{px, -px}, {px, px}, {-px, px}, {-px, -px}}) {
                        builders[band].addVertex(new Vector3f(p).add(new Vector3f(corner[0], corner[1], 0f).rotate(q)))
                                .setColor(r, g, b, alpha);
                    }
                }
                starBuffers[band] = new VertexBuffer(VertexBuffer.Usage.STATIC);
                starBuffers[band].bind();
                // buildOrThrow throws on an empty buffer, so every group must end up with at least
                // one star.
                starBuffers[band].upload(builders[band].buildOrThrow());
                VertexBuffer.unbind();
            }
        }

        /** One textured quad of half-size {@code s} at {@code y}, with u mirrored. */
        static void quadMirror(org.joml.Matrix4f pose, float s, float y) {
            BufferBuilder bb = Tesselator.getInstance().begin(
                    VertexFormat.Mode.QUADS, DefaultVertexFormat.POSITION_TEX);
            // u mirrored: a horizontal flip of the texture.
            bb.addVertex(pose, -s, y, -s).setUv(1f, 0f);
            bb.addVertex(pose, s, y, -s).setUv(0f, 0f);
            bb.addVertex(pose, s, y, s).setUv(0f, 1f);
            bb.addVertex(pose, -s, y, s).setUv(1f, 1f);
            BufferUploader.drawWithShader(bb.buildOrThrow());
        }

        /** One textured quad of half-size {@code s} at {@code y} — the sun/moon disc. */
        static void quad(org.joml.Matrix4f pose, float s, float y) {
            BufferBuilder bb = Tesselator.getInstance().begin(
                    VertexFormat.Mode.QUADS, DefaultVertexFormat.POSITION_TEX);
            bb.addVertex(pose, -s, y, -s).setUv(0f, 0f);
            bb.addVertex(pose, s, y, -s).setUv(1f, 0f);
            bb.addVertex(pose, s, y, s).setUv(1f, 1f);
            bb.addVertex(pose, -s, y, s).setUv(0f, 1f);
            BufferUploader.drawWithShader(bb.buildOrThrow());
        }

        @Override
        public boolean renderSky(ClientLevel level, int ticks, float pt, Matrix4f modelView,
                Camera camera, Matrix4f projection, boolean isFoggy, Runnable setupFog) {
            // A shaderpack (or the vanilla-sky toggle) owns the sky -- yield, vanilla draws it.
            if (shadersOn()) return false;
            // Fog is set up before anything is drawn. It is set again after the stars, which are
            // drawn with fog off.
            setupFog.run();
            // These early exits draw no sky but still return true, so vanilla draws none either.
            if (isFoggy) return true;
            var inFluid = camera.getFluidInCamera();
            if (inFluid == FogType.POWDER_SNOW || inFluid == FogType.LAVA) return true;
            if (camera.getEntity() instanceof LivingEntity le
                    && (le.hasEffect(MobEffects.BLINDNESS) || le.hasEffect(MobEffects.DARKNESS)))
                return true;
            if (starBuffers == null) buildStars();
            float dayTime = level.getTimeOfDay(pt);
            float night = DimensionSkies.night(level, pt);
            float rain = level.getRainLevel(pt);

            // A fresh stack seeded with modelView, so pushes and pops here can't leak to the
            // caller.
            PoseStack pose = new PoseStack();
            pose.mulPose(modelView);

            // The sky colour at the camera, with the style's night colour added
            // in by how far past dusk it is.
            Vec3 zenith = level.getSkyColor(camera.getPosition(), pt);
            // The night colour is added unclamped on top of the sky colour.
            float sr = (float) zenith.x + style.nightSky[0] * night;
            float sg = (float) zenith.y + style.nightSky[1] * night;
            float sb = (float) zenith.z + style.nightSky[2] * night;
            // A solid disc overhead in that colour.
            FogRenderer.levelFogColor();
            // Depth writes are off so the world always draws over the sky.
            RenderSystem.depthMask(false);
            RenderSystem.setShader(GameRenderer::getPositionShader);
            RenderSystem.setShaderColor(sr, sg, sb, 1f);
            org.joml.Matrix4f cap = pose.last().pose();
            BufferBuilder domeBuf = Tesselator.getInstance().begin(
                    VertexFormat.Mode.TRIANGLE_FAN, DefaultVertexFormat.POSITION);
            // Fan centre at y=16. The rim runs from -180° to 180° in 45° steps: 9 vertices, the
            // last closing on the first.
            domeBuf.addVertex(cap, 0f, 16f, 0f);
            for (int a = -180; a <= 180; a += 45)
                domeBuf.addVertex(cap, 512f * Mth.cos(a * Mth.DEG_TO_RAD), 16f, 512f * Mth.sin(a * Mth.DEG_TO_RAD));
            BufferUploader.drawWithShader(domeBuf.buildOrThrow());
            RenderSystem.enableBlend();
            // The sunrise / sunset glow, drawn like vanilla's.
            float[] rise = getSunriseColor(level.getTimeOfDay(pt), pt);
            if (rise != null) {
                RenderSystem.setShader(GameRenderer::getPositionColorShader);
                RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
                pose.pushPose();
                pose.mulPose(Axis.XP.rotationDegrees(90f));
                // Puts the glow on the side of the sky where the sun is.
                pose.mulPose(Axis.ZP.rotationDegrees(Mth.sin(level.getSunAngle(pt)) < 0f ? 180f : 0f));
                pose.mulPose(Axis.ZP.rotationDegrees(90f));
                org.joml.Matrix4f m = pose.last().pose();
                BufferBuilder b = Tesselator.getInstance().begin(
                        VertexFormat.Mode.TRIANGLE_FAN, DefaultVertexFormat.POSITION_COLOR);
                b.addVertex(m, 0f, 100f, 0f).setColor(rise[0], rise[1], rise[2], rise[3]);
                for (int i = 0; i <= 16; i++) {
                    float a = i * Mth.TWO_PI / 16f;
                    b.addVertex(m, Mth.sin(a) * 120f, Mth.cos(a) * 120f, -Mth.cos(a) * 40f * rise[3])
                            .setColor(rise[0], rise[1], rise[2], 0f);
                }
                BufferUploader.drawWithShader(b.buildOrThrow());
                pose.popPose();
            }
            // Additive blending, so stars and sun brighten the sky rather than cover it.
            RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE,
                    GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);

            pose.pushPose();
            // Turn the celestial sphere with the time of day.
            pose.mulPose(com.mojang.math.Axis.YP.rotationDegrees(-90f));
            // Turns the celestial sphere with the time of day: -90° about Y, then dayTime × 360°
            // about X.
            pose.mulPose(Axis.XP.rotationDegrees(dayTime * 360f));

            // Clamped before rain: 0.4 × 2.2 = 0.88, and 0.5 clamps to 1. Full rain hides the
            // stars.
            float brightness = Mth.clamp(level.getStarBrightness(pt) * style.starBoost, 0f, 1f) * (1f - rain);
            if (brightness > 0f) {
                FogRenderer.setupNoFog();
                float phase = (ticks + pt) * 0.045f;
                for (int i = 0; i < starBuffers.length; i++) {
                    // The twinkle factor swings between 0.44 and 1.0, each group 2.1 rad apart. At
                    // 0.045 rad a tick the period is about 140 ticks.
                    float s = brightness * (0.72f + 0.28f * Mth.sin(phase + i * 2.1f));
                    RenderSystem.setShaderColor(s, s, s, s);
                    starBuffers[i].bind();
                    starBuffers[i].drawWithShader(pose.last().pose(), projection, GameRenderer.getPositionColorShader());
                    VertexBuffer.unbind();
                }
                setupFog.run();
            }

            // Each dimension's own sun disc, dimmed by rain.
            RenderSystem.setShader(GameRenderer::getPositionTexShader);
            RenderSystem.setShaderColor(1f, 1f, 1f, 1f - rain);
            RenderSystem.setShaderTexture(0, style.sun);
            // y=100 places the sun above and the moon at -100 below, on opposite sides of the
            // turned sphere.
            quad(pose.last().pose(), style.sunSize, 100f);

            // The moon disc opposite the sun, fading in with night and out with rain.
            if (style.moon != null) {
                // Normal alpha blending, so the moon covers stars instead of adding to them.
                RenderSystem.defaultBlendFunc();
                // Full opacity from night ≥ about 0.71.
                RenderSystem.setShaderColor(1f, 1f, 1f, (1f - rain) * Mth.clamp(night * 1.4f, 0f, 1f));
                RenderSystem.setShaderTexture(0, style.moon);
                quad(pose.last().pose(), style.moonSize, -100f);
            }

            // The full moon uses its own pose, not this celestial rotation.
            pose.popPose();
            // Barathos's full moon on the shared moon pose, rolled upright and
            // visible only at night.
            if (style == BARATHOS) {
                RenderSystem.defaultBlendFunc();
                PoseStack moonPose = new PoseStack();
                moonPose.mulPose(modelView);
                AmbienceClient.moonPose(moonPose, level.getTimeOfDay(pt));
                uprightRoll(moonPose, level.getTimeOfDay(pt));
                org.joml.Matrix4f m = moonPose.last().pose();
                RenderSystem.setShader(GameRenderer::getPositionTexShader);
                // Rain dims the full moon only to 40%.
                float alpha = 1f - rain * 0.6f;
                // Full visibility from night ≥ 0.4.
                float vis = Mth.clamp(night * 2.5f, 0f, 1f);
                RenderSystem.setShaderColor(1f, 1f, 1f, alpha * vis);
                RenderSystem.setShaderTexture(0, FULL_MOON);
                if (vis > 0f) quadMirror(m, 30f, 100f);
            }
            // Restores the state vanilla expects after the sky: white colour, blend off, default
            // blend, depth writes on.
            RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
            RenderSystem.disableBlend();
            RenderSystem.defaultBlendFunc();
            RenderSystem.depthMask(true);

            // True tells vanilla the sky is handled.
            return true;
        }
    }

    /** Shyrelands sky effects with the cloud deck at {@link #SHYRELANDS_CLOUD_HEIGHT}. */
    static final class ShyrelandsEffects extends AoADimensionEffectsRenderer {
        ShyrelandsEffects() {
            super(SHYRELANDS_CLOUD_HEIGHT, true, DimensionSpecialEffects.SkyType.NORMAL, false, true);
        }
    }

    private static void register(RegisterDimensionSpecialEffectsEvent ev) {
        ev.register(ResourceLocation.fromNamespaceAndPath("aoaplus", "barathos"), new Effects(BARATHOS));
        ev.register(ResourceLocation.fromNamespaceAndPath("aoaplus", "lelyetia"), new Effects(LELYETIA));
        ev.register(ResourceLocation.fromNamespaceAndPath("aoaplus", "shyrelands"), new ShyrelandsEffects());
    }

    // --- music: boss themes, then per-dimension day/night tracks with a long
    //     rest between plays ---

    /** A registered sound event by id, if present. */
    private static Optional<Holder<SoundEvent>> sound(String id) {
        // The map widens Holder.Reference to Holder.
        return BuiltInRegistries.SOUND_EVENT
                .getHolder(ResourceKey.create(Registries.SOUND_EVENT, ResourceLocation.parse(id)))
                .map(h -> h);
    }

    /** A boss theme by the boss's entity id: AoA3's {@code entity.<id>.music}
     *  if registered, else our own {@code music.boss.<id>}. */
    private static Optional<Holder<SoundEvent>> bossSound(EntityType<?> type) {
        // Only the path is used, so same-named entities from any namespace share a theme.
        String id = BuiltInRegistries.ENTITY_TYPE.getKey(type).getPath();
        id = switch (id) {
            // The Primordials share one theme.
            case "harkos", "okazor", "miskel", "raxxan", "kajaros" -> "primordial";
            case "elite_skeletron" -> "skeletron";
            case "xxeus" -> "craexxeus";
            default -> id;
        };
        Optional<Holder<SoundEvent>> aoa = sound("aoa3:entity." + id + ".music");
        return aoa.isPresent() ? aoa : sound("aoaplus:music.boss." + id);
    }

    /** The boss track for an entity: AoA3 bosses supply their own music,
     *  guardians get none here, and legacy boss-bar bosses are looked up by
     *  entity id. */
    private static Holder<SoundEvent> bossTheme(Entity e) {
        if (e instanceof AoABoss boss) {
            SoundEvent s = boss.getMusic();
            return s == null ? null : BuiltInRegistries.SOUND_EVENT.wrapAsHolder(s);
        }
        // Checked before the legacy list, so a guardian gets no theme here even if it is listed.
        if (GuardianMusic.isGuardian(e.getType())) return null; // handled by GuardianMusic
        if (LegacyBossBar.BOSSES.contains(e.getType()))
            return bossSound(e.getType()).orElse(null);
        return null;
    }

    private static long bossCacheTick = Long.MIN_VALUE;
    private static Music bossCache;
    /**
     * Consecutive ticks a boss theme should be playing but isn't.
     */
    private static int bossMissingTicks;

    /** Music for the nearest living boss within 72 blocks that has a theme, or null. */
    static Music bossMusic(Minecraft mc) {
        if (mc.player == null || mc.level == null) return null;
        long now = mc.level.getGameTime();
        // Keyed on game time, so the tick handler and both music listeners share one scan per
        // tick. The initial Long.MIN_VALUE never matches.
        if (now == bossCacheTick) return bossCache; // callers within one tick share one scan
        Holder<SoundEvent> best = null;
        // Compared as squared distance: 72² = 5184. Only a strictly closer boss replaces the
        // current best.
        double bestD = 72 * 72;
        for (Entity e : mc.level.entitiesForRendering()) {
            if (!(e instanceof LivingEntity le) || !le.isAlive()) continue;
            double d = e.distanceToSqr(mc.player);
            // The distance test comes first, so bossTheme runs only for candidates that are
            // closer.
            if (d >= bestD) continue;
            Holder<SoundEvent> t = bossTheme(e);
            if (t != null) { bestD = d; best = t; }
        }
        bossCacheTick = now;
        return bossCache = best == null ? null
                : new Music(best, 0, 0, true);
    }

    /** Client tick: if a boss theme should be playing but isn't, restart it
     *  after 40 consecutive ticks without it. */
    private static void enforceBossMusic(ClientTickEvent.Post ev) {
        Minecraft mc = Minecraft.getInstance();
        // No level or a paused game resets the counter.
        if (mc.level == null || mc.isPaused()) { bossMissingTicks = 0; return; }
        Music boss = bossMusic(mc);
        if (boss == null || mc.getMusicManager().isPlayingMusic(boss)) {
            bossMissingTicks = 0;
            return;
        }
        // 40 ticks is about 2 seconds at 20 ticks per second.
        if (++bossMissingTicks >= 40) {
            bossMissingTicks = 0;
            mc.getMusicManager().stopPlaying();
            mc.getMusicManager().startPlaying(boss);
        }
    }

    // Runs at LOWEST priority (also for cancelled events) so a nearby boss's
    // theme overrides whatever music other listeners selected.
    private static void bossMusicLast(SelectMusicEvent ev) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.level == null) return;
        Music boss = bossMusic(mc);
        if (boss == null) return;
        Music sel = ev.getMusic();
        // Compared by sound location, because a new Music is built on each scan.
        if (sel == null || !sel.getEvent().value().getLocation()
                .equals(boss.getEvent().value().getLocation())) {
            bossTrack = boss.getEvent().value().getLocation().toString();
            lastBossMusic = boss;
            lastBossSeen = mc.level.getGameTime();
            ev.overrideMusic(boss);
        }
    }

    /** Music selection at HIGHEST priority: a nearby boss's theme wins; with no
     *  boss but an active guardian theme, nothing is selected; otherwise our
     *  dimension's day or night track. */
    private static void music(SelectMusicEvent ev) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.level == null) return;
        SoundInstance playing = ev.getPlayingMusic();
        // Empty when nothing plays, so the equals and startsWith checks below need no null test.
        String cur = playing == null ? "" : playing.getLocation().toString();
        Music boss = bossMusic(mc);
        long gameTime = mc.level.getGameTime();

        // A guardian theme with no boss nearby selects no music.
        if (boss == null && GuardianMusic.active()) {
            ev.overrideMusic(null);
            return;
        }

        if (boss != null) {
            bossTrack = boss.getEvent().value().getLocation().toString();
            lastBossMusic = boss;
            lastBossSeen = gameTime;
            ev.overrideMusic(boss);
            return;
        }
        // The boss just dropped out of the scan: keep its track for up to 100
        // ticks while it is still the one playing.
        if (lastBossMusic != null && gameTime - lastBossSeen < 100
                && cur.equals(bossTrack)) {
            ev.overrideMusic(lastBossMusic);
            return;
        }

        // No boss any more: stop its track if it is still playing.
        boolean bossTrackPlaying = bossTrack != null && cur.equals(bossTrack);
        // The grace period is over and the boss track is still playing.
        if (bossTrackPlaying) {
            mc.getMusicManager().stopPlaying();
            bossTrack = null;
            lastBossMusic = null;
            bossTrackPlaying = false;
        }
        if (!bossTrackPlaying) bossTrack = null;

        Style style = styleOf(mc.level);
        if (style == null) {
            // Not our dimension: leave the selected music alone.
            musicDim = null;
            if (bossTrackPlaying && ev.getMusic() != null)
                ev.setMusic(new Music(ev.getMusic().getEvent(),
                        ev.getMusic().getMinDelay(), ev.getMusic().getMaxDelay(), true));
            return;
        }

        // Night from time of day 0.25 to 0.75.
        boolean night = night(mc.level, 1f) > 0.5f;
        if (!style.id.equals(musicDim)) { musicDim = style.id; musicNight = night; playedThisPhase = false; }
        // Phase changed: the new phase's track has not played yet.
        if (musicNight == null || musicNight != night) { musicNight = night; playedThisPhase = false; }

        DeferredHolder<SoundEvent, SoundEvent> holder = style == BARATHOS
                ? (night ? Ambience.MUSIC_BARATHOS_NIGHT : Ambience.MUSIC_BARATHOS)
                : (night ? Ambience.MUSIC_LELYETIA_NIGHT : Ambience.MUSIC_LELYETIA);
        // This phase's track is already playing.
        if (cur.equals(holder.getId().toString())) playedThisPhase = true;

        // Replace the current music unless one of this dimension's own tracks is playing.
        boolean ownTrackPlaying = cur.startsWith("aoaplus:music." + style.id);
        if (!playedThisPhase) {
            // Not yet played this phase: start it after a short delay.
            ev.overrideMusic(new Music(holder, 300, 600, !ownTrackPlaying));
        } else {
            // Already played this phase: long rest before it repeats.
            ev.overrideMusic(new Music(holder, 12000, 24000, !ownTrackPlaying));
        }
    }

    public static void init(IEventBus modBus) {
        modBus.addListener(DimensionSkies::register);
        // HIGHEST, so this choice is made first. The LOWEST listener, which also receives
        // cancelled events, reapplies the boss theme last.
        NeoForge.EVENT_BUS.addListener(
                EventPriority.HIGHEST, DimensionSkies::music);
        NeoForge.EVENT_BUS.addListener(
                EventPriority.LOWEST, true,
                SelectMusicEvent.class,
                DimensionSkies::bossMusicLast);
        NeoForge.EVENT_BUS.addListener(DimensionSkies::enforceBossMusic);
    }

    private DimensionSkies() {
    }
}
