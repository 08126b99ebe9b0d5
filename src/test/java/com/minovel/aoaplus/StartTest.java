/*
 * JUnit checks run against the one shared Host, which holds the server, the mod container, the
 * renderer and layer definitions and the command dispatcher. They cover mod loading, the sleep
 * listener's effect on the overworld clock, the common config with the client renderers, and the
 * aoaplus command tree. Because the server is shared, state a test changes, such as the overworld
 * day time, carries over to later tests.
 */
package com.minovel.aoaplus;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import com.minovel.aoaplus.content.EventConfig;
import com.minovel.aoaplus.entity.base.LegacyBossBar;
import com.minovel.aoaplus.registry.AoAPlusEntities;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.SleepFinishedTimeEvent;

import net.minecraft.commands.CommandSourceStack;
import org.junit.jupiter.api.Test;

import standin.Host;
import standin.MixinAgent;

class StartTest {
    private final Host host = Host.get();

    @Test
    void modLoadsFillsItsRegistersAndAppliesEveryMixin() throws Exception {
        // Targets are loaded first so that every mixin has had its chance to apply before FAILED
        // is read. The lambda builds the message only when the assertion fails.
        MixinAgent.loadTargets();
        assertTrue(MixinAgent.FAILED.isEmpty(), () -> "mixins failed on " + MixinAgent.FAILED);
        assertEquals(336, AoAPlusEntities.ENTITIES.getEntries().size());
        assertNotNull(BuiltInRegistries.ENTITY_TYPE.get(AoAPlus.id("amber_merchant")));
        assertTrue(LegacyBossBar.BOSSES.contains(AoAPlusEntities.BANE.get()));
        assertEquals(39, LegacyBossBar.BOSSES.size());
        assertTrue(host.counts().stream().anyMatch(l -> l.startsWith("minecraft:worldgen/feature")));
    }

    @Test
    void sleepingInLelyetiaMovesTheOverworldClockButNotElsewhere() {
        ServerLevel lelyetia = host.server.getLevel(dim("lelyetia"));
        ServerLevel abyss = host.server.getLevel(dim("abyss"));
        // The clock is set to 1000, and the abyss event is posted before the Lelyetia one. The
        // first assertion therefore shows that another dimension's sleep leaves the clock alone,
        // and the second that Lelyetia's sleep moves it to the event's 24000.
        host.server.overworld().setDayTime(1000);
        NeoForge.EVENT_BUS.post(new SleepFinishedTimeEvent(abyss, 24000));
        assertEquals(1000, host.server.overworld().getDayTime());
        NeoForge.EVENT_BUS.post(new SleepFinishedTimeEvent(lelyetia, 24000));
        assertEquals(24000, host.server.overworld().getDayTime());
    }

    @Test
    void commonConfigIsReadFromItsFileAndClientPartsAreRegistered() {
        // The container's first COMMON config must be the one built from EventConfig.SPEC, already
        // loaded, and backed by config/aoaplus-common.toml relative to the working directory.
        ModConfig common = host.container.getConfigs().stream().filter(c -> c.getType() == ModConfig.Type.COMMON).findFirst().orElseThrow();
        assertTrue(common.getSpec() == EventConfig.SPEC && EventConfig.SPEC.isLoaded());
        assertEquals("aoaplus-common.toml", common.getFileName());
        assertTrue(Files.exists(Paths.get("config", "aoaplus-common.toml")));
        assertTrue(host.renderers.getRenderers().containsKey(AoAPlusEntities.BANE.get()));
        assertTrue(host.renderers.getRenderers().containsKey(com.minovel.aoaplus.registry.EventMobs.IRKLING.get()));
        assertTrue(host.layers.getDefinitions().keySet().stream().anyMatch(l -> l.toString().contains("aoaplus")));
    }

    @Test
    void debugCommandsShareTheAoaplusCommandWithTheEvents() {
        List<String> stats = host.run("aoaplus debug stats");
        assertEquals(1, stats.size());
        assertTrue(stats.get(0).contains("VolcanoFeature : chunks") && stats.get(0).contains("FloatCleaner : removed components"), stats.get(0));
        assertTrue(host.run("aoaplus event status").get(0).startsWith("Événements actifs"));
        assertEquals(List.of("! Pas en Barathos"), host.run("aoaplus debug volcano"));
        assertEquals(List.of("! Pas dans un donjon"), host.run("aoaplus debug dungeon"));
        // A source with a null entity at permission 4 acts as the server console, so the
        // player-only worldtree branch is reached. execute must return 0 without throwing, and the
        // refusal shows up as the source's first feedback message.
        CommandSourceStack console = new CommandSourceStack(host.server, host.server.overworld(), null, 4);
        assertEquals(0, assertDoesNotThrow(() -> host.dispatcher.execute("aoaplus debug worldtree", console)));
        assertEquals("Commande réservée aux joueurs", console.getFeedback().get(0).message().getString());
    }

    private static net.minecraft.resources.ResourceKey<Level> dim(String path) {
        // Every dimension looked up here lives in the aoa3 namespace, not the mod's own.
        return net.minecraft.resources.ResourceKey.create(net.minecraft.core.registries.Registries.DIMENSION,
                net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("aoa3", path));
    }
}
