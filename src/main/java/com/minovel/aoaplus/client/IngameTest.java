/*
 * Runs a scripted client session from the client tick, all through commands sent as the player.
 * Each Post tick first answers any confirm prompt, then waits for a loaded player and level, then
 * counts down timer before running one stage. The static fields form one state machine: step goes
 * through staging, event start and event stop, then stays at 3 while trip indexes PORTALS and
 * phase cycles through return, place and wait. The run ends by clearing the last portal block and
 * stopping the client.
 */
package com.minovel.aoaplus.client;

import com.minovel.aoaplus.AoAPlus;
import com.minovel.aoaplus.registry.PortalLinks;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.BackupConfirmScreen;
import net.minecraft.client.gui.screens.ConfirmScreen;
import net.minecraft.core.BlockPos;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

/**
 * In-game verifier. Active only when {@code -Daoaplus.ingametest=true}, the same property that
 * turns on the INGAMETEST logs of {@link com.minovel.aoaplus.content.OverworldEvents} and the
 * PORTALDBG logs of {@link com.minovel.aoaplus.mixin.PortalBlockMixin}.
 * Starts a night event and lets its spawn ticks run, then stands the player in the portal of each
 * dimension in {@link #PORTALS} and waits for the arrival. Every step is logged, then the game
 * quits. Also auto-confirms backup / confirm prompts so the world loads.
 */
public final class IngameTest {

	/**
	 * Lelyetia has no ceiling, so its arrival is lifted to the surface; the Mysterium arrival is
	 * a cave pocket.
	 */
	private static final String[] PORTALS = {"lelyetia", "mysterium"};

	/**
	 * Overworld block the player stands in when the test starts; every portal is placed there.
	 */
	private static BlockPos start;
	/**
	 * Starts at -1 so that the first advance lands on 0.
	 */
	private static int step = -1; // 0 staging, 1 event, 2 event stop, 3+ portals
	/**
	 * Index into PORTALS of the dimension under test; once it reaches PORTALS.length the run ends.
	 */
	private static int trip = 0;
	private static int phase = 0; // 0 back to start, 1 place portal, 2 wait for arrival
	/**
	 * Ticks to skip before the next stage; set by each stage that needs the world to settle.
	 */
	private static int timer = 0;
	/**
	 * Ticks spent in phase 2 on the current trip; reset when that trip's portal is placed.
	 */
	private static int waited = 0;

	public static void init() {
		if (!Boolean.getBoolean("aoaplus.ingametest")) return;
		// The listener is only added when the property is set, so normal sessions never tick this.
		NeoForge.EVENT_BUS.addListener(ClientTickEvent.Post.class, e -> tick());
	}

	/**
	 * Sends c as the player, without a leading slash; only called after tick has checked that
	 * player is non-null.
	 */
	private static void cmd(String c) {
		Minecraft.getInstance().player.connection.sendCommand(c);
	}

	private static void tick() {
		Minecraft mc = Minecraft.getInstance();

		// auto-confirm backup / confirm prompts so the world loads
		if (mc.screen instanceof BackupConfirmScreen || mc.screen instanceof ConfirmScreen) {
			// Only Button children are kept, so other widgets on the screen don't shift the
			// indexes used below.
			var buttons = mc.screen.children().stream().filter(w -> w instanceof Button).map(w -> (Button) w).toList();
			if (!buttons.isEmpty()) {
				// A backup prompt with two or more buttons gets its second button, and any other
				// prompt its first; the label is logged so the chosen answer shows in the run log.
				Button b = (buttons.size() > 1 && mc.screen instanceof BackupConfirmScreen) ? buttons.get(1) : buttons.get(0);
				AoAPlus.LOGGER.info("INGAMETEST auto-confirm {} -> {}", mc.screen.getClass().getSimpleName(), b.getMessage().getString());
				b.onPress();
			}
			// Returns even when no button was found, so no stage runs while a prompt is open.
			return;
		}

		// Waits through menus, loading and dimension changes until both player and level exist.
		if (mc.player == null || mc.level == null) return;

		// Post-decrement: timer 60 skips 60 ticks and runs on the 61st.
		if (timer-- > 0) return;

		// Steps 0 to 2 each run once, and after that step stays at 3 so every advance goes to the
		// trip and phase branches. With timers of 60, 600 and 20, the portal stage starts 683
		// ticks after step 0 (61 + 601 + 21).
		if (step < 3) step++;
		if (step == 0) {
			// Spectators get no event spawns, and the spawn tick needs mob spawning and a
			// difficulty above peaceful. 18000 is inside the night window and the clock is stopped
			// there.
			start = mc.player.blockPosition();
			cmd("gamemode creative");
			cmd("difficulty normal");
			cmd("gamerule doMobSpawning true");
			cmd("gamerule doDaylightCycle false");
			cmd("time set 18000");
			timer = 60;
		} else if (step == 1) {
			AoAPlus.LOGGER.info("INGAMETEST événement : lancement de blood_hunt autour de {}", start);
			cmd("aoaplus event start blood_hunt");
			cmd("aoaplus event status");
			// Six spawn ticks at SPAWN_INTERVAL 100; the INGAMETEST logs follow each one.
			timer = 600;
		} else if (step == 2) {
			cmd("aoaplus event status");
			cmd("aoaplus event stop");
			timer = 20;
		} else if (trip >= PORTALS.length) {
			// Runs once every trip is done: it clears the last portal block in the overworld, then
			// logs and stops the client.
			cmd("execute in minecraft:overworld run setblock " + start.getX() + " " + start.getY() + " " + start.getZ() + " minecraft:air");
			AoAPlus.LOGGER.info("INGAMETEST DONE");
			mc.stop();
		} else if (phase == 0) {
			// The previous portal is removed before the player comes back, or standing in it
			// would send them through again.
			cmd("execute in minecraft:overworld run setblock " + start.getX() + " " + start.getY() + " " + start.getZ() + " minecraft:air");
			// Running the command in the overworld makes the tp land there even when the player is
			// still in the previous trip's dimension; the 0.5 offsets put the player at the centre
			// of the block.
			cmd("execute in minecraft:overworld run tp @s " + (start.getX() + 0.5) + " " + start.getY() + " " + (start.getZ() + 0.5));
			phase = 1;
			// 40 ticks let the move settle before the portal appears in the player's block.
			timer = 40;
		} else if (phase == 1) {
			// The portal block for this trip comes from PortalLinks, keyed by the PORTALS name,
			// and its registry id is the setblock argument.
			String block = PortalLinks.get(PORTALS[trip]).getId().toString();
			AoAPlus.LOGGER.info("INGAMETEST portail : {} à {} depuis {}", block, start, mc.level.dimension().location());
			cmd("execute in minecraft:overworld run setblock " + start.getX() + " " + start.getY() + " " + start.getZ() + " " + block);
			// No timer is set, so waiting starts on the next tick.
			phase = 2;
			waited = 0;
		} else {
			String target = "aoa3:" + PORTALS[trip];
			// Arrival means the client level's dimension id matches, e.g. aoa3:lelyetia on trip 0.
			boolean arrived = mc.level.dimension().location().toString().equals(target);
			// Gives up after 1200 ticks, so a portal that never sends the player still ends the
			// run.
			if (!arrived && waited++ < 1200) return;
			// The && short-circuits, so waited is not incremented on the arrival tick and the
			// logged count is the number of ticks before arrival.
			if (arrived)
				AoAPlus.LOGGER.info("INGAMETEST portail : arrivée dans {} à {} après {} ticks", target, mc.player.blockPosition(), waited);
			else
				AoAPlus.LOGGER.info("INGAMETEST portail : pas d'arrivée dans {} (toujours dans {} à {})", target, mc.level.dimension().location(), mc.player.blockPosition());
			// After 60 more ticks, phase 0 brings the player back for the next dimension.
			trip++;
			phase = 0;
			timer = 60;
		}
	}

	private IngameTest() {}
}
