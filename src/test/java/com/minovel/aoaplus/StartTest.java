package com.minovel.aoaplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.minovel.aoaplus.entity.base.LegacyBossBar;
import com.minovel.aoaplus.registry.AoAPlusEntities;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.SleepFinishedTimeEvent;

import org.junit.jupiter.api.Test;

import standin.Host;
import standin.MixinAgent;

class StartTest {
    private final Host host = Host.get();

    @Test
    void modLoadsFillsItsRegistersAndAppliesEveryMixin() throws Exception {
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
        host.server.overworld().setDayTime(1000);
        NeoForge.EVENT_BUS.post(new SleepFinishedTimeEvent(abyss, 24000));
        assertEquals(1000, host.server.overworld().getDayTime());
        NeoForge.EVENT_BUS.post(new SleepFinishedTimeEvent(lelyetia, 24000));
        assertEquals(24000, host.server.overworld().getDayTime());
    }

    private static net.minecraft.resources.ResourceKey<Level> dim(String path) {
        return net.minecraft.resources.ResourceKey.create(net.minecraft.core.registries.Registries.DIMENSION,
                net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("aoa3", path));
    }
}
