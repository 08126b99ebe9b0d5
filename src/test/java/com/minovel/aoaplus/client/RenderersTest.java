/*
 * Renders every entity type the mod registers and checks a few per-type render and animation
 * details. Each test instance joins a client world through its field initializer and leaves it
 * after the test. renderer bakes every registered layer into one model set, caches it in ctx and
 * asks the registered provider for a renderer. draw then renders one frame into a buffer source
 * that only records the render types requested, so assertions match texture paths inside those
 * strings. The GeckoLib test instead registers an entity's controllers into a fresh registrar and
 * steps them by hand.
 */
package com.minovel.aoaplus.client;

import static org.junit.jupiter.api.Assertions.*;

import com.minovel.aoaplus.legacy112.L112;
import com.minovel.aoaplus.registry.*;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;

import standin.Host;

class RenderersTest {
    private final Host host = Host.get();
    private ClientWorld.Joined level = ClientWorld.join("minecraft:overworld", "minecraft:plains", new BlockPos(-6000, 64, 6000));
    /**
     * Built on the first renderer call and reused for every later type in the same test, so the
     * layers are baked only once.
     */
    private EntityRendererProvider.Context ctx;

    @AfterEach
    void leave() {
        ClientWorld.leave();
    }

    /** The entity's renderer, built as the game builds them once every registered layer is baked. */
    @SuppressWarnings("unchecked")
    private <T extends Entity> EntityRenderer<T> renderer(EntityType<T> type) {
        if (ctx == null) {
            EntityModelSet models = new EntityModelSet();
            host.layers.getDefinitions().forEach((layer, def) -> models.register(layer, def.get()));
            ctx = new EntityRendererProvider.Context(models);
        }
        var provider = (EntityRendererProvider<T>) host.renderers.getRenderers().get(type);
        // A type with no registered provider fails here with its registry id, not with a null
        // pointer inside create.
        assertNotNull(provider, () -> "no renderer for " + BuiltInRegistries.ENTITY_TYPE.getKey(type));
        return provider.create(ctx);
    }

    /** Renders the entity; returns the render types its renderer asked buffers for. */
    @SuppressWarnings("unchecked")
    private static <T extends Entity> List<String> draw(EntityRenderer<?> renderer, Entity entity) {
        // Each requested render type is recorded as text, e.g. eyes[texture], and null is handed
        // back as the consumer; the texture is fetched before rendering so a bad lookup fails
        // first.
        List<String> asked = new ArrayList<>();
        ((EntityRenderer<T>) renderer).getTextureLocation((T) entity);
        ((EntityRenderer<T>) renderer).render((T) entity, 0f, 0.5f, new PoseStack(), rt -> { asked.add(rt.toString()); return null; }, 0xF000F0);
        return asked;
    }

    @Test
    void everyEntityTypeHasARendererThatBuildsAndDraws() {
        // Bakes every layer definition on its own first, so a broken layer is reported by its name
        // rather than through whichever renderer uses it.
        host.layers.getDefinitions().forEach((layer, def) -> assertNotNull(def.get().bakeRoot(), layer::toString));
        List<EntityType<?>> types = Stream.of(AoAPlusEntities.ENTITIES, L112.ENTITIES, LegacyMisc.ENTITIES, EventMobs.ENTITIES,
                        BarathosPeople.ENTITIES, LelyetiaPeople.ENTITIES, EnversPeople.ENTITIES, SkillMasters.ENTITIES)
                .flatMap(r -> r.getEntries().stream()).<EntityType<?>>map(h -> h.get()).toList();
        // A lower bound on the count keeps the loop from passing when a register comes back empty
        // or short.
        assertTrue(types.size() > 336);
        List<String> failed = new ArrayList<>();
        for (EntityType<?> type : types) {
            // Throwable is caught so every type is tried; failures are gathered as "id: error"
            // lines and reported together.
            try {
                draw(renderer(type), type.create(level));
            } catch (Throwable t) {
                failed.add(BuiltInRegistries.ENTITY_TYPE.getKey(type) + ": " + t);
            }
        }
        assertTrue(failed.isEmpty(), () -> failed.size() + " failed:\n" + String.join("\n", failed));
    }

    @Test
    void glowSaddleAndDoppelgangerLayersFollowTheirEntity() {
        var baron = level.spawn(AoAPlusEntities.BARON_LOTTOMAN.get(), -6000, 64, 6000);
        assertTrue(draw(renderer(AoAPlusEntities.BARON_LOTTOMAN.get()), baron).contains("eyes[aoaplus:textures/entity/npc/baron_lottoman_glow.png]"));

        var trotter = level.spawn(AoAPlusEntities.TROTTER.get(), -6000, 64, 6002);
        var saddled = renderer(AoAPlusEntities.TROTTER.get());
        String saddle = "entity_cutout_no_cull[aoaplus:textures/entity/trotter_saddle.png]";
        // The saddle layer is absent until equipSaddle, present after it, and gone again once the
        // trotter is invisible.
        assertFalse(draw(saddled, trotter).contains(saddle));
        trotter.equipSaddle(ItemStack.EMPTY, null);
        assertTrue(draw(saddled, trotter).contains(saddle));
        trotter.setInvisible(true);
        assertFalse(draw(saddled, trotter).contains(saddle));

        var doppel = level.spawn(AoAPlusEntities.DOPPELGANGER.get(), -6000, 64, 6004);
        var mirror = renderer(AoAPlusEntities.DOPPELGANGER.get());
        // The doppelganger wears the joined player's skin; after leaving there is no player and
        // the same renderer falls back to the wide Steve skin.
        assertEquals(ClientWorld.player().getSkin().texture(), mirror.getTextureLocation(doppel));
        ClientWorld.leave();
        assertEquals("minecraft:textures/entity/player/wide/steve.png", mirror.getTextureLocation(doppel).toString());
    }

    @Test
    void eachRestoredNpcAndPlantWearsItsOwnTexture() {
        // A type registered as aoaplus:x must request a texture ending in /x.png], matched against
        // the joined list text.
        for (EntityType<?> type : List.of(AoAPlusEntities.ARC_FLOWER.get(), AoAPlusEntities.ZAL_HERBALIST.get(), AoAPlusEntities.ZAL_SPELLBINDER.get()))
            assertTrue(draw(renderer(type), type.create(level)).toString().contains("/" + BuiltInRegistries.ENTITY_TYPE.getKey(type).getPath() + ".png]"));
    }

    private static List<AnimationController<?>> controllers(Entity e) {
        // Controllers come back in the order registerControllers adds them; the indexes used below
        // rely on that order.
        var registrar = new AnimatableManager.ControllerRegistrar();
        ((GeoEntity) e).registerControllers(registrar);
        return registrar.controllers();
    }

    private static String playing(AnimationController<?> c, boolean moving) {
        c.process(moving);
        return String.valueOf(c.getCurrentRawAnimation());
    }

    @Test
    void geoAnimationsAreBoundPerType() {
        var angler = level.spawn(AoAPlusEntities.ANGLER.get(), -6000, 64, 6006);
        List<AnimationController<?>> c = controllers(angler);
        // Index 0 is the base movement controller and index 1 the attack controller.
        assertEquals(List.of("base", "attack"), c.stream().map(AnimationController::getName).toList());
        assertTrue(playing(c.get(0), true).contains("move.swim"));
        assertEquals("null", playing(c.get(0), false)); // the angler has no idle animation
        assertEquals("null", playing(c.get(1), false));
        // The attack controller plays nothing until the angler swings, then plays the bite.
        angler.swing(InteractionHand.MAIN_HAND);
        assertTrue(playing(c.get(1), false).contains("attack.bite"));
        var tracker = level.spawn(AoAPlusEntities.TRACKER.get(), -6000, 64, 6008);
        assertTrue(playing(controllers(tracker).get(0), false).contains("misc.idle"));
    }
}
