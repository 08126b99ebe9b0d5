package com.minovel.aoaplus.client;

import com.minovel.aoaplus.entity.base.LegacyAnim;
import com.minovel.aoaplus.registry.AoAPlusEntities;
import net.neoforged.bus.api.IEventBus;

/**
 * Client-side wiring for the animation migration.
 *
 * {@link #defineGeoAnims()} binds legacy animation names per entity type.
 * Layer and renderer registration is hooked up in {@link #init(IEventBus)}.
 */
public final class AoAPlusClient {

    /** Bind legacy animation names (move, misc, attack; null where absent) onto Geo entity types. */
    public static void defineGeoAnims() {
        // Each entity type is bound once, in the order move, misc, attack. The move name follows
        // how the creature travels: swimmers use move.swim, flyers move.fly, and MUCKOPEDE alone
        // uses move.run.
        LegacyAnim.define(AoAPlusEntities.ANGLER.get(),          "move.swim", null, "attack.bite");
        LegacyAnim.define(AoAPlusEntities.ARCBEAST.get(),        "move.walk", "misc.idle", "attack.bite");
        LegacyAnim.define(AoAPlusEntities.AROCKNID.get(),        "move.walk", null, "attack.bite");
        LegacyAnim.define(AoAPlusEntities.BONEBACK.get(),        "move.walk", "misc.idle", "attack.bite");
        LegacyAnim.define(AoAPlusEntities.BUGEYE.get(),          "move.walk", "misc.idle", "attack.bite");
        // CASE_CONSTRUCT and CORATEE are the only types bound with no attack animation.
        LegacyAnim.define(AoAPlusEntities.CASE_CONSTRUCT.get(),  "move.walk", "misc.idle", null);
        LegacyAnim.define(AoAPlusEntities.CAVE_CREEP.get(),      "move.walk", null, "attack.bite");
        LegacyAnim.define(AoAPlusEntities.CORATEE.get(),         "move.swim", "misc.idle", null);
        LegacyAnim.define(AoAPlusEntities.DOUBLER.get(),         "move.walk", null, "attack.slam");
        LegacyAnim.define(AoAPlusEntities.FLYE.get(),            "move.fly", null, "attack.strike");
        LegacyAnim.define(AoAPlusEntities.KROR.get(),            "move.walk", null, "attack.slam");
        LegacyAnim.define(AoAPlusEntities.MUCKOPEDE.get(),       "move.run", "misc.idle", "attack.bite");
        LegacyAnim.define(AoAPlusEntities.MUNCHER.get(),         "move.walk", null, "attack.bite");
        LegacyAnim.define(AoAPlusEntities.NEPTUNO.get(),         "move.swim", "misc.idle", "attack.swing");
        LegacyAnim.define(AoAPlusEntities.NIGHT_REAPER.get(),    "move.walk", "misc.idle", "attack.swing");
        LegacyAnim.define(AoAPlusEntities.NIGHTFLY.get(),        "move.fly", "misc.idle", "attack.bite");
        LegacyAnim.define(AoAPlusEntities.NIPPER.get(),          "move.walk", null, "attack.bite");
        LegacyAnim.define(AoAPlusEntities.OMNILIGHT.get(),       "move.fly", null, "attack.shoot");
        LegacyAnim.define(AoAPlusEntities.ROCK_CRAWLER.get(),    "move.walk", null, "attack.bite");
        LegacyAnim.define(AoAPlusEntities.ROCK_CRITTER.get(),    "move.walk", null, "attack.bite");
        LegacyAnim.define(AoAPlusEntities.ROCKBITER.get(),       "move.walk", null, "attack.bite");
        LegacyAnim.define(AoAPlusEntities.SEA_VIPER.get(),       "move.swim", null, "attack.bite");
        LegacyAnim.define(AoAPlusEntities.SYSKER.get(),          "move.walk", "misc.idle", "attack.spin");
        LegacyAnim.define(AoAPlusEntities.TRACKER.get(),         "move.walk", "misc.idle", "attack.stomp");
        LegacyAnim.define(AoAPlusEntities.UNDEAD_TROLL.get(),    "move.walk", "misc.idle", "attack.shoot");
        LegacyAnim.define(AoAPlusEntities.VISULAR.get(),         "move.fly", "misc.idle", "attack.spin");
        LegacyAnim.define(AoAPlusEntities.VISULON.get(),         "move.fly", "misc.idle", "attack.strike");
    }

    /**
     * Hooks the layer and renderer listeners onto the given mod bus; it does not bind animations,
     * which is left to defineGeoAnims.
     */
    public static void init(IEventBus modBus) {
        // addListener takes the event type each listener receives from the parameter type of the
        // referenced method.
        modBus.addListener(AoAPlusClient::layers);
        modBus.addListener(AoAPlusClient::renderers);
    }

    /**
     * Holds only static members and is never instantiated.
     */
    private AoAPlusClient() {}
}
