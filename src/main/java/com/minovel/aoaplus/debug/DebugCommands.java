/*
 * Registers operator-only /aoaplus debug subcommands that report generation counters and locate
 * nearby features for the calling player. register wires four literals to private handlers. stats
 * formats counter arrays that the generation features fill, while worldtree, volcano and dungeon
 * first resolve the caller through player(), which sends a failure and yields null for non-player
 * sources. Each handler returns 1, or a positive count, on success and 0 after sending a failure,
 * and Brigadier takes that as the command result.
 */
package com.minovel.aoaplus.debug;

import com.minovel.aoaplus.legacy112.DungeonEvents;
import com.minovel.aoaplus.world.feature.AmberSanctuary;
import com.minovel.aoaplus.world.feature.CaveChipCleaner;
import com.minovel.aoaplus.world.feature.FloatCleaner;
import com.minovel.aoaplus.world.feature.IslandWaterfall;
import com.minovel.aoaplus.world.structure.PregenGuard;
import com.minovel.aoaplus.world.structure.WorldTreeLocator;
import com.minovel.aoaplus.world.structure.WorldTreePiece;
import com.minovel.aoaplus.world.structure.WorldTreeStructure;
import com.minovel.aoaplus.world.tree.AmberGiantTreeFeature;
import com.minovel.aoaplus.world.volcano.VolcanoFeature;
import com.minovel.aoaplus.world.volcano.VolcanoSites;
import com.mojang.brigadier.CommandDispatcher;

import java.util.Optional;
import java.util.StringJoiner;
import java.util.concurrent.atomic.AtomicIntegerArray;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerChunkCache;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/**
 * Commandes de debug {@code /aoaplus debug ...} (permission 2) : compteurs de génération,
 * Arbre-Monde le plus proche, volcan le plus proche en Barathos, replacement du donjon.
 */
public final class DebugCommands {

    /**
     * The "aoaplus" literal is also registered by OverworldEvents; the dispatcher merges the two.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // The requires check on the root literal gates every node below it at permission level 2.
        dispatcher.register(Commands.literal("aoaplus").requires(s -> s.hasPermission(2))
                .then(Commands.literal("debug")
                        .then(Commands.literal("stats").executes(c -> stats(c.getSource())))
                        .then(Commands.literal("worldtree").executes(c -> worldTree(c.getSource())))
                        .then(Commands.literal("volcano").executes(c -> volcano(c.getSource())))
                        .then(Commands.literal("dungeon").executes(c -> dungeon(c.getSource())))));
    }

    private static int stats(CommandSourceStack src) {
        // Each array is read element by element, so a line is not a single snapshot if generation
        // updates the counters meanwhile. Null labels skip index 3 for AmberGiantTreeFeature and
        // AmberSanctuary, so the latter prints indices 0, 1, 2 and 4.
        String s = String.join("\n",
                counters("AmberGiantTreeFeature", AmberGiantTreeFeature.STATS,
                        "tentatives", "pas de sol", "support non solide", null, "échec hauteur/sol", "succès"),
                counters("AmberSanctuary", AmberSanctuary.STATS,
                        "sites with ground", "ground-not-grass", "not-flat", null, "placed"),
                counters("IslandWaterfall", IslandWaterfall.STATS,
                        "place calls", "edge candidates checked", "candidates rejected", "sources placed"),
                counters("VolcanoFeature", VolcanoFeature.STATS,
                        "chunks", "crater cells", "lava channel cells", "heart cells", "vent cells", "arena centres"),
                "FloatCleaner : removed components " + FloatCleaner.REMOVED_COMPONENTS.get()
                        + ", removed blocks " + FloatCleaner.REMOVED_BLOCKS.get(),
                "CaveChipCleaner : removed components " + CaveChipCleaner.REMOVED_COMPONENTS.get()
                        + ", removed blocks " + CaveChipCleaner.REMOVED_BLOCKS.get());
        // false keeps the report out of the broadcast to other operators.
        src.sendSuccess(() -> Component.literal(s), false);
        return 1;
    }

    /** « nom : étiquette valeur, ... » ; une étiquette null saute la case (index inutilisé). */
    private static String counters(String name, AtomicIntegerArray a, String... labels) {
        // The name plus " : " is the prefix and entries are joined by ", ". For example, name X,
        // values [3, 5] and labels "a", null give "X : a 3"; if every label is null, only "X : "
        // remains.
        StringJoiner j = new StringJoiner(", ", name + " : ", "");
        // A label list longer than its array makes a.get throw, and a shorter one leaves the
        // trailing counters unprinted.
        for (int i = 0; i < labels.length; i++)
            if (labels[i] != null)
                j.add(labels[i] + " " + a.get(i));
        return j.toString();
    }

    private static int worldTree(CommandSourceStack src) {
        ServerPlayer pl = player(src);
        if (pl == null)
            return 0;
        ServerLevel sl = pl.serverLevel();
        ServerChunkCache cs = sl.getChunkSource();
        // Uses the player's block position, so the distance below is measured from the block they
        // stand in.
        BlockPos p = pl.blockPosition();
        // nearest only looks in the 3×3 cells round the player, so no distance limit is needed.
        Optional<BlockPos> t = WorldTreeLocator.nearest(PregenGuard.levelSeed(sl),
                cs.getGenerator().getBiomeSource(), cs.randomState().sampler(), p.getX(), p.getZ(), Integer.MAX_VALUE);
        if (t.isEmpty()) {
            src.sendFailure(Component.literal("Aucun Arbre-Monde à proximité"));
            return 0;
        }
        // Same centre as the structure's piece: the located column at its median surface height.
        int x = t.get().getX(), z = t.get().getZ();
        // Recomputes the height from the generator and random state, so it does not depend on the
        // chunk being loaded.
        BlockPos c = new BlockPos(x, WorldTreeStructure.centerY(cs.getGenerator(), sl, cs.randomState(), x, z), z);
        // m[1] is shown as the divergent count over the total m[0].
        int[] m = WorldTreePiece.mismatches(sl, c);
        // Horizontal distance only, truncated toward zero; a tree 30 blocks east and 40 south
        // reads 50.
        int d = (int) Math.hypot(x - p.getX(), z - p.getZ());
        src.sendSuccess(() -> Component.literal("Arbre-Monde le plus proche : " + c.getX() + " " + c.getY() + " " + c.getZ()
                + " (" + d + " blocs) ; blocs divergents : " + m[1] + " / " + m[0]), false);
        return 1;
    }

    private static int volcano(CommandSourceStack src) {
        ServerPlayer pl = player(src);
        if (pl == null)
            return 0;
        ServerLevel sl = pl.serverLevel();
        // The dimension is matched by its full id string, so any other dimension is refused before
        // the site search.
        if (!sl.dimension().location().toString().equals("aoa3:barathos")) {
            src.sendFailure(Component.literal("Pas en Barathos"));
            return 0;
        }
        BlockPos p = pl.blockPosition();
        // A null result means no volcano site was found and leads to the failure below.
        VolcanoSites.Site s = VolcanoSites.nearest(VolcanoSites.noise(sl), p.getX(), p.getZ(), 3);
        if (s == null) {
            src.sendFailure(Component.literal("Aucun volcan à proximité"));
            return 0;
        }
        // Truncates like the world-tree distance; a site 50 blocks off on both axes reads 70, not
        // 70.7.
        int d = (int) Math.hypot(s.x() - p.getX(), s.z() - p.getZ());
        src.sendSuccess(() -> Component.literal("Volcan le plus proche : " + s.x() + " " + s.z() + " (" + d + " blocs)"), false);
        return 1;
    }

    private static int dungeon(CommandSourceStack src) {
        ServerPlayer pl = player(src);
        if (pl == null)
            return 0;
        ServerLevel sl = pl.serverLevel();
        if (!DungeonEvents.isDungeon(sl)) {
            src.sendFailure(Component.literal("Pas dans un donjon"));
            return 0;
        }
        // true is passed on, and the count of placed parts becomes both the message and the
        // command result.
        int n = DungeonEvents.place(sl, true);
        // Unlike the other reports, this one is broadcast to operators, since it changes the
        // world.
        src.sendSuccess(() -> Component.literal("Donjon replacé : " + n + " partie(s)"), true);
        // A placement of zero parts still sends the success text but returns 0.
        return n;
    }

    /** Le joueur à l'origine de la commande ; sinon un échec est envoyé et null renvoyé. */
    private static ServerPlayer player(CommandSourceStack src) {
        // Null for sources such as the console or a command block.
        ServerPlayer pl = src.getPlayer();
        if (pl == null)
            src.sendFailure(Component.literal("Commande réservée aux joueurs"));
        return pl;
    }

    /**
     * Only static members; no instance is made.
     */
    private DebugCommands() {
    }
}
