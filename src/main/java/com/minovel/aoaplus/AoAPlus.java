/*
 * Mod entry point for aoaplus: the loader constructs it with the mod event bus and container, and
 * the constructor wires everything up in one pass. It registers the common config spec, then calls
 * each registry and content initializer in turn, passing the mod bus to those that take it.
 * Client-only initializers run only on a client distribution. Two game-bus listeners are added at
 * the end: one carries the time set by sleeping in two aoa3 dimensions over to the overworld, the
 * other registers debug commands.
 */
package com.minovel.aoaplus;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.SleepFinishedTimeEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * AoA Plus — Restored Realms.
 */
@Mod("aoaplus")
public final class AoAPlus {
    public static final String MOD_ID = "aoaplus";
    public static final Logger LOGGER = LoggerFactory.getLogger("AoAPlus");

    /**
     * Builds an id in this mod's namespace; for example, id("baron_dunes") gives
     * aoaplus:baron_dunes.
     */
    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }

    /**
     * The loader supplies the mod event bus and this mod's container; registering the config spec
     * on the container as COMMON lets the loader load that config for this mod.
     */
    public AoAPlus(IEventBus modBus, ModContainer container) {
        // Config
        container.registerConfig(ModConfig.Type.COMMON, com.minovel.aoaplus.content.EventConfig.SPEC);

        // World generation
        com.minovel.aoaplus.registry.AoAPlusWorldgen.init(modBus);

        // Content
        com.minovel.aoaplus.registry.AoAPlusEntities.init(modBus);
        com.minovel.aoaplus.registry.AoAPlusBlocks.init(modBus);
        com.minovel.aoaplus.registry.LegacyItems.init(modBus);
        com.minovel.aoaplus.registry.LegacyFunctional.init(modBus);
        com.minovel.aoaplus.registry.LegacySkills.init(modBus);
        com.minovel.aoaplus.registry.SkillArmour.init(modBus);
        com.minovel.aoaplus.registry.SkillMasters.init(modBus);

        // Ambience
        com.minovel.aoaplus.registry.Ambience.init(modBus);

        // Biome blocks
        com.minovel.aoaplus.registry.BiomeBlocks.init(modBus);
        com.minovel.aoaplus.registry.NatureBlocks.init(modBus);

        // People
        com.minovel.aoaplus.registry.BarathosPeople.init(modBus);
        com.minovel.aoaplus.registry.LelyetiaPeople.init(modBus);
        com.minovel.aoaplus.registry.EnversPeople.init(modBus);

        com.minovel.aoaplus.registry.LegacyMisc.init(modBus);

        // Data + events
        com.minovel.aoaplus.content.SkillXp.init();
        com.minovel.aoaplus.content.PixonTweaks.init();
        com.minovel.aoaplus.content.MissingSpawns.init();
        com.minovel.aoaplus.content.BossIdols.init();
        com.minovel.aoaplus.content.LegacySources.init();
        com.minovel.aoaplus.content.ItemSources.init();
        com.minovel.aoaplus.content.TrophyAdvancements.init();
        com.minovel.aoaplus.content.BossLooting.init();
        com.minovel.aoaplus.content.Tweaks.init(modBus);
        com.minovel.aoaplus.content.OrnateTrophyRecipe.init(modBus);
        com.minovel.aoaplus.legacy112.L112.init(modBus);
        com.minovel.aoaplus.content.RealmstoneEvents.init();
        com.minovel.aoaplus.content.SpawnDensity.init();
        com.minovel.aoaplus.registry.EventMobs.init(modBus);
        com.minovel.aoaplus.content.OverworldEvents.init();
        com.minovel.aoaplus.content.AdvancementFixes.init();
        com.minovel.aoaplus.content.CreativeTabs.init(modBus);

        // Client (render side)
        if (FMLEnvironment.dist.isClient()) {
            // Running these only when the distribution is a client keeps the client package from
            // being used on a dedicated server, where rendering classes are absent.
            com.minovel.aoaplus.client.AoAPlusClient.init(modBus);
            com.minovel.aoaplus.client.EventMobsClient.init(modBus);
            com.minovel.aoaplus.client.SkillMastersClient.init(modBus);
            com.minovel.aoaplus.client.AmbienceClient.init(modBus);
            com.minovel.aoaplus.client.DimensionSkies.init(modBus);
            com.minovel.aoaplus.client.GuardianMusic.init();
            com.minovel.aoaplus.client.L112Client.init(modBus);
            com.minovel.aoaplus.client.BarathosPeopleClient.init(modBus);
            com.minovel.aoaplus.client.LelyetiaPeopleClient.init(modBus);
            com.minovel.aoaplus.client.EnversPeopleClient.init(modBus);
            com.minovel.aoaplus.client.VisualTest.init();
            com.minovel.aoaplus.client.IngameTest.init();
            // enqueueWork defers defineGeoAnims until the client setup event's queued work runs on
            // the main thread, instead of running it from the setup listener itself.
            modBus.addListener((net.neoforged.fml.event.lifecycle.FMLClientSetupEvent e) ->
                    e.enqueueWork(com.minovel.aoaplus.client.AoAPlusClient::defineGeoAnims));
        }

        // Sleeping through the night in Lelyetia or Barathos also advances the overworld clock
        NeoForge.EVENT_BUS.addListener((SleepFinishedTimeEvent e) -> {
            // Only server levels other than the overworld pass this check, since the sleep event
            // already sets the time of the level where sleeping finished.
            if (e.getLevel() instanceof ServerLevel sl && sl.dimension() != Level.OVERWORLD) {
                // Turns the dimension id into a "namespace:path" string so it can be compared to
                // the two names below.
                String d = sl.dimension().location().toString();
                if (d.equals("aoa3:lelyetia") || d.equals("aoa3:barathos")) {
                    // Copies the level's new time to the overworld; a new time of 24000 there
                    // gives the overworld a day time of 24000 too.
                    sl.getServer().overworld().setDayTime(e.getNewTime());
                }
            }
        });

        // Hands the server's command dispatcher to DebugCommands each time commands are
        // registered.
        NeoForge.EVENT_BUS.addListener((net.neoforged.neoforge.event.RegisterCommandsEvent e) ->
                com.minovel.aoaplus.debug.DebugCommands.register(e.getDispatcher()));

        LOGGER.info("AoA Plus - Restored Realms chargé");
    }
}
