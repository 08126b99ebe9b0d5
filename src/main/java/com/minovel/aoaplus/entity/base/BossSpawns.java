package com.minovel.aoaplus.entity.base;

import com.minovel.aoaplus.AoAPlus;
import com.minovel.aoaplus.registry.AoAPlusEntities;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * Invocation des boss par leur bloc autel : spawn sur le thread serveur puis message
 * d'invocation aux joueurs dans un rayon de 50 blocs.
 */
public final class BossSpawns {
   public static void spawn(Level level, Supplier<? extends EntityType<?>> type, double x, double y, double z, Player summoner) {
      // Client-side calls do nothing.
      if (!(level instanceof ServerLevel server)) {
         return;
      }
      // Creation, add and messaging all run inside this task on the server thread.
      server.getServer().execute(() -> {
         Entity e = type.get().create(server);
         if (e == null) {
            return;
         }
         e.moveTo(x, y, z, 0, 0);
         if (e instanceof Mob m) {
            // Prepared before addFreshEntity, so spawn setup such as a rolled variant is in place
            // before the entity joins.
            m.finalizeSpawn(server, server.getCurrentDifficultyAt(e.blockPosition()), MobSpawnType.TRIGGERED, null);
         }
         // The result is only logged; the message is sent even if the add failed.
         boolean ok = server.addFreshEntity(e);
         AoAPlus.LOGGER.info("Boss invoqué {} en {} {} {} ({}) : {}",
               BuiltInRegistries.ENTITY_TYPE.getKey(e.getType()), (int) x, (int) y, (int) z,
               server.dimension().location(), ok);
         // Key is the type's description id plus ".spawn". The summoner's name is the argument, or
         // "?" when absent.
         String key = e.getType().getDescriptionId() + ".spawn";
         Component msg = summoner != null
               ? Component.translatable(key, summoner.getDisplayName())
               : Component.translatable(key, "?");
         // A one-block box inflated by 50: a 101-block cube around the spawn point, not a sphere.
         for (Player p : server.getEntitiesOfClass(Player.class, new AABB(BlockPos.containing(x, y, z)).inflate(50))) {
            p.sendSystemMessage(msg);
         }
      });
   }

   private BossSpawns() {
   }

   /**
    * Crée et prépare l'entité à la position donnée sans l'ajouter au monde ; l'appelant s'en charge.
    * Null si la création échoue.
    */
   @Nullable
   public static <T extends Entity> T create(ServerLevel server, Supplier<? extends EntityType<T>> type, double x, double y, double z) {
      // Same setup as spawn, but nothing is added or messaged, and it runs on the caller's thread.
      T e = type.get().create(server);
      if (e == null) {
         return null;
      }
      e.moveTo(x, y, z, 0, 0);
      if (e instanceof Mob m) {
         m.finalizeSpawn(server, server.getCurrentDifficultyAt(e.blockPosition()), MobSpawnType.TRIGGERED, null);
      }
      return e;
   }

   /**
    * Cherche autour de l'autel une place libre (sans collision ni liquide, chunk chargé) aux
    * quatre coins (±dx, ±dz) puis au centre, en s'écartant jusqu'à 4 blocs et en montant
    * jusqu'à 24 blocs. À défaut, renvoie un point 2 blocs au-dessus du sol au coin (dx, dz).
    */
   public static Vec3 openSpot(Level level, EntityType<?> type, BlockPos altar, int dx, int dz, int dy) {
      // Corners are tried in this order, the center last.
      int[][] corners = {{dx, dz}, {-dx, dz}, {dx, -dz}, {-dx, -dz}, {0, 0}};
      // Height is the outer loop, so every corner and offset is tried at one height before rising.
      for (int up = 0; up <= 24; up++) {
         for (int[] c : corners) {
            // out takes 0, 2, 4. signum(0) is 0, so the center never moves outward.
            for (int out = 0; out <= 4; out += 2) {
               // Example: altar x 100, dx 11, out 2 gives 100.5 + 11 + 2 = 113.5.
               double px = altar.getX() + 0.5 + c[0] + Integer.signum(c[0]) * out, py = altar.getY() + dy + up, pz = altar.getZ() + 0.5 + c[1] + Integer.signum(c[1]) * out;
               // The 0.5 inflation keeps a half-block margin round the entity's box.
               AABB box = type.getDimensions().makeBoundingBox(px, py, pz).inflate(0.5);
               if (level.noCollision(box) && !level.containsAnyLiquid(box) && level.isLoaded(BlockPos.containing(px, py, pz))) {
                  return new Vec3(px, py, pz);
               }
            }
         }
      }
      int x = altar.getX() + dx, z = altar.getZ() + dz;
      // The fallback skips dy and all the checks: top of the MOTION_BLOCKING column plus 2.
      return new Vec3(x + 0.5, level.getHeight(Heightmap.Types.MOTION_BLOCKING, x, z) + 2, z + 0.5);
   }

   /**
    * Clic droit sur un bloc autel : invoque le boss correspondant selon le nom de classe du bloc.
    */
   public static void onAltar(Object altar, Player p, BlockPos pos) {
      Level level = p.level();
      // Matched on the simple class name, so a renamed block class falls to default and summons
      // nothing.
      switch (altar.getClass().getSimpleName()) {
         case "CraexxeusAltar" -> { // coin tiré au hasard à ±11 blocs de l'autel, 5 blocs plus haut
               // Each axis picks -11 or 11 at random.
               Vec3 spot = openSpot(level, AoAPlusEntities.CRAEXXEUS.get(), pos, p.getRandom().nextBoolean() ? -11 : 11, p.getRandom().nextBoolean() ? -11 : 11, 5);
               spawn(level, AoAPlusEntities.CRAEXXEUS, spot.x, spot.y, spot.z, p);
         }
         case "DracyonAltar" -> spawn(level, AoAPlusEntities.DRACYON, pos.getX(), pos.getY() + 3, pos.getZ(), p);
         case "GrawAltar" -> spawn(level, AoAPlusEntities.GRAW, pos.getX(), pos.getY() + 3, pos.getZ(), p);
         case "IllusionAltar" -> { // Elusive à +10/+10, posé sur le sol
            // y is the surface height at the offset column, so Elusive lands on top.
            spawn(level, AoAPlusEntities.ELUSIVE, pos.getX() + 10, level.getHeight(Heightmap.Types.MOTION_BLOCKING, pos.getX() + 10, pos.getZ() + 10), pos.getZ() + 10, p);
         }
         case "MechBotAltar" -> spawn(level, AoAPlusEntities.MECHBOT, pos.getX(), pos.getY() + 3, pos.getZ(), p);
         case "VoxxulonAltar" -> spawn(level, AoAPlusEntities.VOXXULON, pos.getX(), pos.getY() + 3, pos.getZ(), p);
            case "ClunkheadAltar" -> spawn(level, AoAPlusEntities.CLUNKHEAD, pos.getX() - 1, pos.getY() + 2, pos.getZ() - 1, p);
            case "BaronessAltar" -> spawn(level, AoAPlusEntities.BARONESS, pos.getX(), pos.getY() + 3, pos.getZ(), p);
         // +0.5 centers on the block; the plain cases use the block corner.
         case "HiveSpawner" -> spawn(level, AoAPlusEntities.HIVE_KING, pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5, p);
         case "PowerStation" -> spawn(level, AoAPlusEntities.CRYSTOCORE, pos.getX() + 0.5, pos.getY() + 3, pos.getZ() + 0.5, p);
            default -> {
            }
      }
   }
}
