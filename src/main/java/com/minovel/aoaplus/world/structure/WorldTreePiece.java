package com.minovel.aoaplus.world.structure;

import com.minovel.aoaplus.AoAPlus;
import com.minovel.aoaplus.registry.AoAPlusWorldgen;
import com.minovel.aoaplus.world.feature.LelyGround;
import com.minovel.aoaplus.world.tree.LegacyTree;

import java.io.DataInputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import net.minecraft.commands.arguments.blocks.BlockStateParser;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;

/**
 * Pièce de l'arbre-monde : pose le modèle embarqué, vide la colonne autour,
 * raccorde le pied au relief et fait apparaître les PNJ du modèle.
 */
public class WorldTreePiece extends StructurePiece {

    /** Rayon horizontal de la pièce autour du centre. */
    public static final int R = 37;
    /** Hauteur de la pièce au-dessus du centre. */
    public static final int UP = 64;

    /** Rayon en deçà duquel le pied de l'arbre reste à la hauteur du centre. */
    public static final int FLAT = 24;

    /** Rayon auquel le raccord au relief est complet. */
    public static final int BLEND = 35;
    /** Décalage vertical maximal du raccord au relief. */
    public static final int MAXOFF = 18;

    private final BlockPos c;

    public WorldTreePiece(BlockPos c) {
        // The box reaches 40 blocks below the centre for the base and the dirt fill, and UP blocks
        // above it. It is 2R + 1 = 75 blocks wide.
        super(AoAPlusWorldgen.WORLD_TREE_PIECE.get(), 0,
                new BoundingBox(c.getX() - R, c.getY() - 40, c.getZ() - R,
                        c.getX() + R, c.getY() + UP, c.getZ() + R));
        this.c = c;
    }

    public WorldTreePiece(CompoundTag tag) {
        super(AoAPlusWorldgen.WORLD_TREE_PIECE.get(), tag);
        // These tag keys must match addAdditionalSaveData, or a reloaded piece sits at the wrong
        // centre.
        this.c = new BlockPos(tag.getInt("CX"), tag.getInt("CY"), tag.getInt("CZ"));
    }

    @Override
    protected void addAdditionalSaveData(StructurePieceSerializationContext ctx, CompoundTag tag) {
        tag.putInt("CX", c.getX());
        tag.putInt("CY", c.getY());
        tag.putInt("CZ", c.getZ());
    }

    /** Blocs d'arbre déjà en place qu'on ne vide pas au-dessus du sol. */
    private static boolean keepTreeBlock(BlockState st) {
        return st.is(BlockTags.LOGS) || st.is(BlockTags.LEAVES)
                || st.is(LegacyTree.state("aoaplus:amber_resin_block").getBlock());
    }

    /** Modèle compact, chargé une fois. Un état de palette préfixé « ? » ne s'écrit que sur un bloc remplaçable. */
    private record Model(short[] xyz, char[] idx, BlockState[] pal, boolean[] fillOnly,
                         String[] spawnType, short[] spawnXyz,
                         Set<Long> occupied, Set<Long> soft) {}
    private static long key(int x, int y, int z) {
        // Each coordinate is shifted by 512 into its own 20-bit field. Keys stay distinct only for
        // coordinates of -512 and up, since a negative field spills into the others. Example:
        // key(0, 1, 0) = 512 << 40 | 513 << 20 | 512.
        return ((long)(x + 512) << 40) | ((long)(y + 512) << 20) | (z + 512);
    }
    private static volatile Model MODEL;

    private static Model model() {
        // The volatile field is read once into a local, and the lock is only taken while no model
        // is set.
        Model m = MODEL;
        if (m != null) return m;
        synchronized (WorldTreePiece.class) {
            if (MODEL != null) return MODEL;
            try (DataInputStream in = new DataInputStream(new GZIPInputStream(
                    WorldTreePiece.class.getResourceAsStream("/aoaplus_struct/world_tree.bin")))) {
                int np = in.readUnsignedShort();
                BlockState[] pal = new BlockState[np];
                boolean[] fill = new boolean[np];
                for (int i = 0; i < np; i++) {
                    String s = in.readUTF();
                    if (s.startsWith("?")) { fill[i] = true; s = s.substring(1); }
                    BlockState st;
                    // An unparsable state is logged and becomes air, so one bad entry does not
                    // discard the whole model.
                    try { st = BlockStateParser.parseForBlock(BuiltInRegistries.BLOCK.asLookup(), s, false).blockState(); }
                    catch (Exception e) { AoAPlus.LOGGER.warn("Arbre-monde : état inconnu {}", s); st = Blocks.AIR.defaultBlockState(); }
                    pal[i] = st;
                }
                int n = in.readInt();
                short[] xyz = new short[n * 3];
                char[] idx = new char[n];
                Set<Long> occ = new HashSet<>(n * 2), soft = new HashSet<>();
                for (int i = 0; i < n; i++) {
                    xyz[i * 3] = in.readShort(); xyz[i * 3 + 1] = in.readShort(); xyz[i * 3 + 2] = in.readShort();
                    idx[i] = in.readChar();
                    long kk = key(xyz[i * 3], xyz[i * 3 + 1], xyz[i * 3 + 2]);
                    occ.add(kk);
                    BlockState bs = pal[idx[i]];
                    // Leaves, and any block whose path is lelyetian_glowvine in any namespace, are
                    // recorded as soft (kind 1).
                    if (bs.is(BlockTags.LEAVES) || BuiltInRegistries.BLOCK.getKey(bs.getBlock()).getPath().equals("lelyetian_glowvine")) soft.add(kk);
                }
                int ns = in.readUnsignedShort();
                String[] st = new String[ns]; short[] sp = new short[ns * 3];
                for (int i = 0; i < ns; i++) {
                    sp[i * 3] = in.readShort(); sp[i * 3 + 1] = in.readShort(); sp[i * 3 + 2] = in.readShort();
                    st[i] = in.readUTF();
                }
                MODEL = new Model(xyz, idx, pal, fill, st, sp, occ, soft);
            } catch (Exception e) {
                AoAPlus.LOGGER.error("Arbre-monde : modèle illisible", e);
                // On any read error, including a missing resource, an empty model is stored.
                // Loading is then not retried, and the piece places no model blocks.
                MODEL = new Model(new short[0], new char[0], new BlockState[0], new boolean[0],
                        new String[0], new short[0], Set.of(), Set.of());
            }
            return MODEL;
        }
    }

    /** 0 = hors modèle, 1 = feuillage/glowvine, 2 = autre bloc du modèle. */
    public static int protectedKind(int dx, int dy, int dz) {
        // 1444 is 38², one block past R. Base blocks (dy < 1) are never protected.
        if (dy < 1 || dx * dx + dz * dz > 1444) return 0;   // sous le sol ou hors du disque
        long k = key(dx, dy, dz);
        Model m = model();
        if (!m.occupied().contains(k)) return 0;
        return m.soft().contains(k) ? 1 : 2;
    }
    /** Position relative occupée par un bloc du modèle, au-dessus du sol ? */
    public static boolean isProtected(int dx, int dy, int dz) {
        return protectedKind(dx, dy, dz) != 0;
    }

    /** (total, divergents) des blocs du modèle au-dessus du sol, hors états « ? ». */
    public static int[] mismatches(Level level, BlockPos c) {
        Model m = model();
        int n = 0, bad = 0;
        short[] a = m.xyz();
        for (int i = 0; i < m.idx().length; i++) {
            if (a[i * 3 + 1] < 1) continue;               // le socle n'est pas contrôlé
            if (m.fillOnly()[m.idx()[i]]) continue;        // état « ? » : non contrôlé
            BlockState want = m.pal()[m.idx()[i]];
            BlockState got = level.getBlockState(c.offset(a[i * 3], a[i * 3 + 1], a[i * 3 + 2]));
            n++;
            // Only the block is compared, so states that differ only in properties count as
            // matching.
            if (got.getBlock() != want.getBlock()) bad++;
        }
        return new int[]{n, bad};
    }

    @Override
    public void postProcess(WorldGenLevel level, StructureManager sm, ChunkGenerator gen,
                            RandomSource rnd, BoundingBox box, ChunkPos cp, BlockPos pivot) {
        Model m = model();
        BlockPos.MutableBlockPos p = new BlockPos.MutableBlockPos();

        // Work is clipped to the part of the footprint inside this call's box. The column arrays
        // are indexed (x - x0) * d + (z - z0).
        int x0 = Math.max(box.minX(), c.getX() - R), x1 = Math.min(box.maxX(), c.getX() + R);
        int z0 = Math.max(box.minZ(), c.getZ() - R), z1 = Math.min(box.maxZ(), c.getZ() + R);
        if (x0 > x1 || z0 > z1) return;
        int w = x1 - x0 + 1, d = z1 - z0 + 1;
        int[] off = new int[w * d], gtop = new int[w * d];
        // MIN_VALUE marks columns with no ground found or outside the disc; step (4) skips them.
        Arrays.fill(gtop, Integer.MIN_VALUE);

        // (1) Relief : sol naturel de chaque colonne, et décalage du pied au-delà de FLAT,
        //     en rampe douce jusqu'à BLEND.
        for (int x = x0; x <= x1; x++) for (int z = z0; z <= z1; z++) {
            int dx = x - c.getX(), dz = z - c.getZ();
            double r = Math.sqrt((double) dx * dx + dz * dz);
            if (r > R) continue;
            int g = LelyGround.ground(level, x, z);
            if (g < 0) continue;
            gtop[(x - x0) * d + (z - z0)] = g - 1; // dernier bloc plein du sol naturel
            if (r > FLAT) {
                // This eases from FLAT to BLEND. Example: at r = 29.5, t = 5.5 / 11 = 0.5 and
                // stays 0.5 after easing. With the ground top 10 below the centre, want = -10 and
                // the foot drops 5 blocks. From r = 35 on, the full offset applies, clamped to
                // ±18.
                double t = Math.min(1.0, (r - FLAT) / (BLEND - FLAT));
                t = t * t * (3 - 2 * t); // rampe douce
                int want = Math.max(-MAXOFF, Math.min(MAXOFF, (g - 1) - c.getY()));
                off[(x - x0) * d + (z - z0)] = (int) Math.round(want * t);
            }
        }

        // (2) Vide la colonne au-dessus du pied décalé, hors blocs du modèle.
        for (int x = x0; x <= x1; x++) for (int z = z0; z <= z1; z++) {
            int dx = x - c.getX(), dz = z - c.getZ();
            if (dx * dx + dz * dz > R * R) continue;
            int o = off[(x - x0) * d + (z - z0)];
            // A lowered foot (o < 0) starts clearing just above itself, otherwise clearing starts
            // at y = 1, and y <= o keeps raised ground. The top is UP. Clearing
            // runs before placement so it cannot erase the model.
            for (int y = Math.min(1, o + 1); y <= UP; y++) {
                if (y >= 1 && m.occupied().contains(key(dx, y, dz))) continue; // position du modèle
                if (y <= o) continue;
                p.set(x, c.getY() + y, z);
                if (!box.isInside(p)) continue;
                BlockState cur = level.getBlockState(p);
                if (cur.isAir()) continue;
                // Au-dessus du sol, les blocs d'arbre déjà en place restent.
                if (y > 0 && keepTreeBlock(cur)) continue;
                // Flag 2 sends the change to clients without neighbour updates.
                level.setBlock(p, Blocks.AIR.defaultBlockState(), 2);
            }
        }

        // (3) Pose du modèle ; les blocs du socle suivent le décalage du relief.
        short[] a = m.xyz();
        for (int i = 0; i < m.idx().length; i++) {
            int mx = c.getX() + a[i * 3], my = a[i * 3 + 1], mz = c.getZ() + a[i * 3 + 2];
            // This range check must come before the off lookup, which is only sized for the
            // clipped columns.
            if (mx < x0 || mx > x1 || mz < z0 || mz > z1) continue;
            // Only base blocks (y <= 0) follow the terrain offset; the tree above stays at the
            // centre height.
            if (my <= 0) my += off[(mx - x0) * d + (mz - z0)]; // calage du relief
            p.set(mx, c.getY() + my, mz);
            if (!box.isInside(p)) continue;
            int k = m.idx()[i];
            if (m.fillOnly()[k] && !level.getBlockState(p).canBeReplaced()) continue; // état « ? » : seulement sur du remplaçable
            level.setBlock(p, m.pal()[k], 2);
        }

        // (4) Comble de terre entre le pied et le sol naturel, jusqu'à 40 blocs, dans un disque
        //     de rayon 36, sans écraser de bloc non remplaçable.
        BlockState dirt = Blocks.DIRT.defaultBlockState();
        for (int x = x0; x <= x1; x++) for (int z = z0; z <= z1; z++) {
            int dx = x - c.getX(), dz = z - c.getZ();
            if (dx * dx + dz * dz > 36 * 36) continue;
            int gt = gtop[(x - x0) * d + (z - z0)];
            if (gt == Integer.MIN_VALUE) continue;
            // Fills from just under the foot down to the block above natural ground. Columns that
            // would need more than 40 blocks are left open.
            int top = c.getY() + off[(x - x0) * d + (z - z0)] - 1; // dernier bloc sous le pied
            if (top - gt > 40) continue;                               // trop profond à combler
            for (int y = top; y > gt; y--) {
                p.set(x, y, z);
                if (!box.isInside(p) || !level.getBlockState(p).canBeReplaced()) continue;
                level.setBlock(p, dirt, 2);
            }
        }
        // (5) PNJ persistants, restreints à 2 (marchand), 10 (gardien) ou 4 blocs.
        short[] s = m.spawnXyz();
        for (int i = 0; i < m.spawnType().length; i++) {
            BlockPos sp = new BlockPos(c.getX() + s[i * 3], c.getY() + s[i * 3 + 1], c.getZ() + s[i * 3 + 2]);
            // Only the call whose box holds the spawn point adds the entity, so each NPC is
            // created once.
            if (!box.isInside(sp)) continue;
            EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(m.spawnType()[i]));
            Entity e = type.create(level.getLevel());
            if (e == null) continue;
            e.moveTo(sp.getX() + 0.5, sp.getY(), sp.getZ() + 0.5, rnd.nextFloat() * 360.0F, 0.0F);
            if (e instanceof Mob mob) {
                mob.finalizeSpawn(level, level.getCurrentDifficultyAt(sp), MobSpawnType.STRUCTURE, null);
                mob.setPersistenceRequired();
                // The leash radius depends on the id suffix: merchant 2, warden 10, anything else
                // 4.
                mob.restrictTo(sp, m.spawnType()[i].endsWith("merchant") ? 2 : m.spawnType()[i].endsWith("warden") ? 10 : 4);
            }
            level.addFreshEntityWithPassengers(e);
        }

    }
}
