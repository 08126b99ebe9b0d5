/*
 * Registers model layers and renderers for the event mobs through two listeners that init adds to
 * the bus. layers binds each model's createLayer to a location in the aoaplus namespace, and
 * renderers bakes those same locations into LegacyMobRenderer instances, so a mob's id string has
 * to match in both methods for bakeLayer to find its definition. Textures are read from the aoa3
 * namespace, not aoaplus, under textures/entity/mob/event. Every renderer uses scale 1.0 and
 * differs only in model class, shadow radius and texture name.
 */
package com.minovel.aoaplus.client;

import com.minovel.aoaplus.client.model.legacy.mob.event.BloodmistModel;
import com.minovel.aoaplus.client.model.legacy.mob.event.DarkBeastModel;
import com.minovel.aoaplus.client.model.legacy.mob.event.DeathHunterModel;
import com.minovel.aoaplus.client.model.legacy.mob.event.GhostlyBugeyeModel;
import com.minovel.aoaplus.client.model.legacy.mob.event.GhostlyChargerModel;
import com.minovel.aoaplus.client.model.legacy.mob.event.GhostlyCyclopsModel;
import com.minovel.aoaplus.client.model.legacy.mob.event.GhostlyGoblinModel;
import com.minovel.aoaplus.client.model.legacy.mob.event.GhostlyNightReaperModel;
import com.minovel.aoaplus.client.model.legacy.mob.event.GhostlySasquatchModel;
import com.minovel.aoaplus.client.model.legacy.mob.event.HeadlessDestroyerModel;
import com.minovel.aoaplus.client.model.legacy.mob.event.IrklingModel;
import com.minovel.aoaplus.client.model.legacy.mob.event.LingerModel;
import com.minovel.aoaplus.client.model.legacy.mob.event.ReaperTwinsModel;
import com.minovel.aoaplus.client.model.legacy.mob.event.RoloscopeModel;
import com.minovel.aoaplus.client.model.legacy.mob.event.SkelloxModel;
import com.minovel.aoaplus.client.model.legacy.mob.event.TriclopsModel;
import com.minovel.aoaplus.client.model.legacy.mob.event.VertebronModel;
import com.minovel.aoaplus.client.model.legacy.mob.event.WalkerModel;
import com.minovel.aoaplus.registry.EventMobs;

import java.util.function.Function;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/** Client-side renderer + model-layer registration for the event mobs. */
public final class EventMobsClient {
    /**
     * Holds only static registration code and is never instantiated.
     */
    private EventMobsClient() {}

    /**
     * The id becomes the path and main is the fixed layer name, so dark_beast gives model location
     * aoaplus:dark_beast with layer main.
     */
    private static ModelLayerLocation layer(String id) {
        return new ModelLayerLocation(
                ResourceLocation.fromNamespaceAndPath("aoaplus", id), "main");
    }

    /**
     * The factories in renderers bake these layers when they run, so every layer used there needs
     * an entry here; eighteen are registered, one per event mob.
     */
    private static void layers(EntityRenderersEvent.RegisterLayerDefinitions ev) {
        ev.registerLayerDefinition(layer("dark_beast"), DarkBeastModel::createLayer);
        ev.registerLayerDefinition(layer("irkling"), IrklingModel::createLayer);
        ev.registerLayerDefinition(layer("skellox"), SkelloxModel::createLayer);
        ev.registerLayerDefinition(layer("bloodmist"), BloodmistModel::createLayer);
        ev.registerLayerDefinition(layer("linger"), LingerModel::createLayer);
        ev.registerLayerDefinition(layer("ghostly_bugeye"), GhostlyBugeyeModel::createLayer);
        ev.registerLayerDefinition(layer("ghostly_charger"), GhostlyChargerModel::createLayer);
        ev.registerLayerDefinition(layer("ghostly_cyclops"), GhostlyCyclopsModel::createLayer);
        ev.registerLayerDefinition(layer("ghostly_goblin"), GhostlyGoblinModel::createLayer);
        ev.registerLayerDefinition(layer("ghostly_night_reaper"), GhostlyNightReaperModel::createLayer);
        ev.registerLayerDefinition(layer("ghostly_sasquatch"), GhostlySasquatchModel::createLayer);
        ev.registerLayerDefinition(layer("roloscope"), RoloscopeModel::createLayer);
        ev.registerLayerDefinition(layer("vertebron"), VertebronModel::createLayer);
        ev.registerLayerDefinition(layer("walker"), WalkerModel::createLayer);
        ev.registerLayerDefinition(layer("death_hunter"), DeathHunterModel::createLayer);
        ev.registerLayerDefinition(layer("reaper_twins"), ReaperTwinsModel::createLayer);
        ev.registerLayerDefinition(layer("headless_destroyer"), HeadlessDestroyerModel::createLayer);
        ev.registerLayerDefinition(layer("triclops"), TriclopsModel::createLayer);
    }

    /**
     * Each entry pairs an EventMobs type with a factory that, when called with a renderer context,
     * bakes the layer and builds a fresh model, so no model is created while this method runs.
     */
    private static void renderers(EntityRenderersEvent.RegisterRenderers ev) {
        // Maps a name to a texture, for example linger gives
        // aoa3:textures/entity/mob/event/linger.png.
        Function<String, ResourceLocation> t = n -> ResourceLocation.fromNamespaceAndPath("aoa3", "textures/entity/mob/event/" + n + ".png");
        // The arguments after the model are shadow radius, scale and texture, in the order
        // GlowMobRenderer passes them to the same constructor; dark beast has a 0.575 shadow.
        ev.registerEntityRenderer(EventMobs.DARK_BEAST.get(),
                c -> new LegacyMobRenderer<>(c, new DarkBeastModel<>(c.bakeLayer(layer("dark_beast"))), 0.575F, 1.0F, t.apply("dark_beast")));
        // Each entry repeats one id string for the layer and the texture, so renaming a mob means
        // changing both and renaming its texture file.
        ev.registerEntityRenderer(EventMobs.IRKLING.get(),
                c -> new LegacyMobRenderer<>(c, new IrklingModel<>(c.bakeLayer(layer("irkling"))), 0.400F, 1.0F, t.apply("irkling")));
        ev.registerEntityRenderer(EventMobs.SKELLOX.get(),
                c -> new LegacyMobRenderer<>(c, new SkelloxModel<>(c.bakeLayer(layer("skellox"))), 0.5F, 1.0F, t.apply("skellox")));
        ev.registerEntityRenderer(EventMobs.BLOODMIST.get(),
                c -> new LegacyMobRenderer<>(c, new BloodmistModel<>(c.bakeLayer(layer("bloodmist"))), 0.4F, 1.0F, t.apply("bloodmist")));
        ev.registerEntityRenderer(EventMobs.LINGER.get(),
                c -> new LegacyMobRenderer<>(c, new LingerModel<>(c.bakeLayer(layer("linger"))), 0.6F, 1.0F, t.apply("linger")));
        ev.registerEntityRenderer(EventMobs.GHOSTLY_BUGEYE.get(),
                c -> new LegacyMobRenderer<>(c, new GhostlyBugeyeModel<>(c.bakeLayer(layer("ghostly_bugeye"))), 0.45F, 1.0F, t.apply("ghostly_bugeye")));
        // 0.3125 is the only shadow radius here given to four decimal places.
        ev.registerEntityRenderer(EventMobs.GHOSTLY_CHARGER.get(),
                c -> new LegacyMobRenderer<>(c, new GhostlyChargerModel<>(c.bakeLayer(layer("ghostly_charger"))), 0.3125F, 1.0F, t.apply("ghostly_charger")));
        // Cyclops is the first of six entries sharing the smallest shadow of this set, 0.3, with
        // goblin, sasquatch, vertebron, walker and triclops.
        ev.registerEntityRenderer(EventMobs.GHOSTLY_CYCLOPS.get(),
                c -> new LegacyMobRenderer<>(c, new GhostlyCyclopsModel<>(c.bakeLayer(layer("ghostly_cyclops"))), 0.3F, 1.0F, t.apply("ghostly_cyclops")));
        ev.registerEntityRenderer(EventMobs.GHOSTLY_GOBLIN.get(),
                c -> new LegacyMobRenderer<>(c, new GhostlyGoblinModel<>(c.bakeLayer(layer("ghostly_goblin"))), 0.3F, 1.0F, t.apply("ghostly_goblin")));
        ev.registerEntityRenderer(EventMobs.GHOSTLY_NIGHT_REAPER.get(),
                c -> new LegacyMobRenderer<>(c, new GhostlyNightReaperModel<>(c.bakeLayer(layer("ghostly_night_reaper"))), 0.5F, 1.0F, t.apply("ghostly_night_reaper")));
        ev.registerEntityRenderer(EventMobs.GHOSTLY_SASQUATCH.get(),
                c -> new LegacyMobRenderer<>(c, new GhostlySasquatchModel<>(c.bakeLayer(layer("ghostly_sasquatch"))), 0.3F, 1.0F, t.apply("ghostly_sasquatch")));
        ev.registerEntityRenderer(EventMobs.ROLOSCOPE.get(),
                c -> new LegacyMobRenderer<>(c, new RoloscopeModel<>(c.bakeLayer(layer("roloscope"))), 0.6F, 1.0F, t.apply("roloscope")));
        ev.registerEntityRenderer(EventMobs.VERTEBRON.get(),
                c -> new LegacyMobRenderer<>(c, new VertebronModel<>(c.bakeLayer(layer("vertebron"))), 0.3F, 1.0F, t.apply("vertebron")));
        ev.registerEntityRenderer(EventMobs.WALKER.get(),
                c -> new LegacyMobRenderer<>(c, new WalkerModel<>(c.bakeLayer(layer("walker"))), 0.3F, 1.0F, t.apply("walker")));
        // Death hunter has the largest shadow radius of the eighteen, 0.75.
        ev.registerEntityRenderer(EventMobs.DEATH_HUNTER.get(),
                c -> new LegacyMobRenderer<>(c, new DeathHunterModel<>(c.bakeLayer(layer("death_hunter"))), 0.75F, 1.0F, t.apply("death_hunter")));
        ev.registerEntityRenderer(EventMobs.REAPER_TWINS.get(),
                c -> new LegacyMobRenderer<>(c, new ReaperTwinsModel<>(c.bakeLayer(layer("reaper_twins"))), 0.6F, 1.0F, t.apply("reaper_twins")));
        ev.registerEntityRenderer(EventMobs.HEADLESS_DESTROYER.get(),
                c -> new LegacyMobRenderer<>(c, new HeadlessDestroyerModel<>(c.bakeLayer(layer("headless_destroyer"))), 0.6F, 1.0F, t.apply("headless_destroyer")));
        ev.registerEntityRenderer(EventMobs.TRICLOPS.get(),
                c -> new LegacyMobRenderer<>(c, new TriclopsModel<>(c.bakeLayer(layer("triclops"))), 0.3F, 1.0F, t.apply("triclops")));
    }

    public static void init(IEventBus bus) {
        // Each method reference is registered for the event type named by its parameter, so layers
        // receives only RegisterLayerDefinitions and renderers only RegisterRenderers.
        bus.addListener(EventMobsClient::layers);
        bus.addListener(EventMobsClient::renderers);
    }
}
