/*
 * Drives the VisualTest and IngameTest client tools tick by tick from a joined overworld, checking
 * which commands they send through ClientWorld.SENT and when. Each test first shows that the tool
 * sends nothing while its system property is unset. It then sets the property, calls init and
 * clears the property at once, so the tool must read it at init. The finally blocks clear the
 * properties and silence the tool, whose static state would otherwise keep acting on later client
 * ticks; leave resets the client after each test.
 */
package com.minovel.aoaplus.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.minovel.aoaplus.registry.AoAPlusEntities;
import com.minovel.aoaplus.registry.PortalLinks;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Screenshot;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.BackupConfirmScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** The visual verifier and the in-game test: off unless their system property is set when the mod loads. */
class DevToolsTest {
    private final Host host = Host.get();
    private final Minecraft mc = Minecraft.getInstance();
    private static final BlockPos AT = new BlockPos(-6000, 80, 6000);
    private final List<String> pressed = new ArrayList<>();

    @AfterEach
    void leave() {
        ClientWorld.leave();
    }

    /** Puts a finished verifier to sleep, so later client ticks of this JVM leave it alone. */
    private static void silence(Class<?> verifier) throws ReflectiveOperationException {
        // timer is a static int field, hence setInt on null. Integer.MAX_VALUE leaves the tool
        // waiting for more ticks than any later test runs.
        Field timer = verifier.getDeclaredField("timer");
        timer.setAccessible(true);
        timer.setInt(null, Integer.MAX_VALUE);
    }

    /** Ticks until the step after a wait of the given ticks, and returns the commands it sent. */
    private static List<String> after(int wait) {
        ClientWorld.SENT.clear();
        // Running one tick more than the wait makes sure the step scheduled after a wait of that
        // many ticks has run. SENT is cleared first so only these ticks' commands are returned,
        // and the result is copied because SENT keeps changing.
        ClientWorld.tick(wait + 1);
        return List.copyOf(ClientWorld.SENT);
    }

    @Test
    void theVisualVerifierPicturesEachChosenEntity() throws ReflectiveOperationException {
        ClientWorld.join("minecraft:overworld", "minecraft:plains", AT);
        assertEquals(List.of(), after(5)); // off

        System.setProperty("aoaplus.visualtest", "true");
        // Limits the verifier to the zorp entity, so exactly one picture, vt_zorp.png, is
        // expected.
        System.setProperty("aoaplus.visualtest.only", "zorp");
        try {
            VisualTest.init();
            System.clearProperty("aoaplus.visualtest");
            mc.screen = new BackupConfirmScreen(Component.literal("backup")); // a prompt before the world loads
            for (String name : List.of("first", "second"))
                mc.screen.children().add(new Button(0, 0, 10, 10, Component.literal(name), b -> pressed.add(name), Button.DEFAULT_NARRATION) {});
            ClientWorld.tick(1);
            // With a prompt open, one client tick is enough for the verifier to press the prompt's
            // second button and leave the first alone.
            assertTrue(pressed.contains("second") && !pressed.contains("first"));
            mc.screen = null;

            List<String> staging = after(0);
            assertTrue(staging.contains("time set 6000") && staging.contains("gamemode spectator"), staging::toString);
            assertTrue(mc.options.hideGui);
            assertEquals(List.of("kill @e[type=!minecraft:player]",
                    "summon aoa3:zorp 0.5 100 0.5 {NoAI:1b,NoGravity:1b,PersistenceRequired:1b,Rotation:[150f,0f]}"), after(60));
            ((ClientWorld.Joined) mc.level).spawn(AoAPlusEntities.ZORP.get(), 0.5, 100, 0.5);
            List<String> tp = after(12);
            assertEquals(1, tp.size());
            assertTrue(tp.get(0).startsWith("tp @s 0.5 "), tp::toString);
            // Screenshot.TAKEN grows across tests, so only the names added after this mark are
            // compared.
            int pictures = Screenshot.TAKEN.size();
            after(14);
            assertEquals(List.of("vt_zorp.png"), Screenshot.TAKEN.subList(pictures, Screenshot.TAKEN.size()));
            assertEquals(List.of(), after(3)); // every chosen entity pictured: the game quits
            assertFalse(mc.isRunning());
            assertEquals(List.of(), after(100));
        } finally {
            System.clearProperty("aoaplus.visualtest");
            System.clearProperty("aoaplus.visualtest.only");
            silence(VisualTest.class);
        }
    }

    @Test
    void theInGameTestRunsAnEventThenTravelsThroughEachPortal() throws ReflectiveOperationException {
        ClientWorld.join("minecraft:overworld", "minecraft:plains", AT);
        assertEquals(List.of(), after(5)); // off

        System.setProperty("aoaplus.ingametest", "true");
        try {
            IngameTest.init();
            System.clearProperty("aoaplus.ingametest");

            assertTrue(after(0).contains("time set 18000"));
            assertEquals(List.of("aoaplus event start blood_hunt", "aoaplus event status"), after(60));
            assertTrue(after(600).contains("aoaplus event stop"));
            String back = "execute in minecraft:overworld run setblock -6000 80 6000 minecraft:air";
            for (String dim : List.of("lelyetia", "mysterium")) {
                // The portal spot is cleared 20 ticks after the event stops and 60 ticks after
                // arriving in Lelyetia. Then, 40 ticks later, the dimension's portal block is set
                // there.
                assertTrue(after(dim.equals("lelyetia") ? 20 : 60).contains(back));
                assertEquals(List.of("execute in minecraft:overworld run setblock -6000 80 6000 " + PortalLinks.get(dim).getId()), after(40));
                assertEquals(List.of(), after(30)); // waiting for the arrival
                // Joining the dimension is the arrival the tool waits for. The single tick lets it
                // notice the arrival before the next wait is counted.
                ClientWorld.join("aoa3:" + dim, "minecraft:plains", AT);
                ClientWorld.tick(1);
            }
            assertEquals(List.of(back), after(60)); // both trips made: the portal is cleared and the game quits
            assertFalse(mc.isRunning());
        } finally {
            System.clearProperty("aoaplus.ingametest");
            silence(IngameTest.class);
        }
    }
}
