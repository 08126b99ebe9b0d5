package com.minovel.aoaplus.entity.base;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;

/**
 * Palette commune des boss : explosions sans dégâts de terrain, sauts vers la cible,
 * téléportation dans l'arène, projectiles qui tombent.
 */
public final class BossFx {
   private BossFx() {
   }

   /** Explosion d'entité sans dégâts de terrain, côté serveur uniquement. */
   public static void explodeSafe(Entity exploder, double x, double y, double z, float power) {
      // A null exploder or a client-side call does nothing, so the explosion only happens on the
      // server.
      if (exploder == null || exploder.level().isClientSide) {
         return;
      }
      // NONE leaves blocks intact; entities in range are still hit.
      exploder.level().explode(exploder, x, y, z, power, Level.ExplosionInteraction.NONE);
   }

   public static void explodeSafe(Entity exploder, Entity at, float power) {
      // at must be non-null; its coordinates are read before any check.
      explodeSafe(exploder, at.getX(), at.getY(), at.getZ(), power);
   }

   public static void explodeSafe(Entity exploder, float power) {
      // exploder is dereferenced here before the null check in the main overload.
      explodeSafe(exploder, exploder.getX(), exploder.getY(), exploder.getZ(), power);
   }

   /** Saut vers la cible quand elle est entre 2 et 4 blocs, une chance sur cinq par appel. */
   public static void tryLeap(Mob mob, float upward) {
      // Needs the server side, a mob on the ground and no riders.
      if (mob.level().isClientSide || !mob.onGround() || mob.isVehicle()) {
         return;
      }
      LivingEntity target = mob.getTarget();
      if (target == null || !target.isAlive()) {
         return;
      }
      double d2 = mob.distanceToSqr(target);
      // Squared distances: 4 and 16 are 2 and 4 blocks. nextInt(5) != 0 skips four calls out of
      // five.
      if (d2 < 4.0 || d2 > 16.0 || mob.getRandom().nextInt(5) != 0) {
         return;
      }
      Vec3 cur = mob.getDeltaMovement();
      Vec3 dir = new Vec3(target.getX() - mob.getX(), 0, target.getZ() - mob.getZ());
      // A zero horizontal vector can't be normalized, so dir stays zero and the leap is straight
      // up. Example: target due east, current x speed 0.1 gives 0.4 + 0.02 = 0.42.
      if (dir.lengthSqr() > 1.0E-7) {
         dir = dir.normalize().scale(0.4).add(cur.scale(0.2));
      }
      // The old vertical speed is dropped and replaced by upward.
      mob.setDeltaMovement(dir.x, upward, dir.z);
      // Marks the motion as changed so the new velocity is sent out.
      mob.hasImpulse = true;
   }

   /**
    * Petit bond orienté vers la cible quand elle est à portée, une chance sur cinq par appel.
    */
   public static void tryHop(Mob mob, float upward) {
      if (mob.level().isClientSide || !mob.onGround()) {
         return;
      }
      LivingEntity target = mob.getTarget();
      // 32 is squared, about 5.66 blocks.
      if (target == null || !target.isAlive() || mob.distanceToSqr(target) > 32.0) {
         return;
      }
      if (mob.getRandom().nextInt(5) != 0) {
         return;
      }
      double dx = target.getX() - mob.getX();
      double dz = target.getZ() - mob.getZ();
      double dist = Math.sqrt(dx * dx + dz * dz);
      // Stops a divide by zero when the target is straight above; dx and dz are then near zero, so
      // the push is too.
      if (dist < 1.0E-4) {
         dist = 1.0E-4;
      }
      Vec3 cur = mob.getDeltaMovement();
      // Per axis the result is cur * 1.1 + unit * 0.08. From rest with the target due east that
      // gives x = 0.08.
      mob.setDeltaMovement(cur.x + (dx / dist) * 0.4 * 0.2 + cur.x * 0.1, upward,
            cur.z + (dz / dist) * 0.4 * 0.2 + cur.z * 0.1);
      mob.hasImpulse = true;
   }

   /** Téléportation dans l'arène du boss, avec plafond exigé. Voir l'overload. */
   public static boolean teleportInArena(LivingEntity entity, BlockPos home, int radius, int below, int above, int attempts) {
      return teleportInArena(entity, home, radius, below, above, attempts, true);
   }

   /**
    * Téléporte l'entité sur un sol solide tiré au hasard dans le carré de rayon {@code radius}
    * autour de {@code home}, en cherchant de haut en bas entre {@code above} et {@code below}.
    * La place doit être libre (sans bloc ni fluide), visible depuis le centre de l'arène et,
    * si {@code requireRoof}, couverte dans les 12 blocs au-dessus. Échec => false, l'entité reste en place.
    */
   public static boolean teleportInArena(LivingEntity entity, BlockPos home, int radius, int below, int above, int attempts, boolean requireRoof) {
      Level level = entity.level();
      RandomSource rand = entity.getRandom();
      // Clearance is at least 2 blocks, else the box height rounded up; 2.9 gives 3.
      int height = Math.max(2, (int) Math.ceil(entity.getBbHeight()));
      for (int i = 0; i < attempts; i++) {
         // nextInt(2r + 1) - r gives [-r, r]. radius must be >= 0, since a bound below 1 throws.
         int x = home.getX() + rand.nextInt(radius * 2 + 1) - radius;
         int z = home.getZ() + rand.nextInt(radius * 2 + 1) - radius;
         // Scanned top down, so the highest usable floor in the column wins.
         for (int y = home.getY() + above; y >= home.getY() - below; y--) {
            BlockPos floor = new BlockPos(x, y - 1, z);
            // The floor is the block below y and needs a sturdy top face.
            if (!level.getBlockState(floor).isFaceSturdy(level, floor, Direction.UP)) continue;
            boolean clear = true;
            for (int h = 0; h < height; h++) {
               BlockPos p = new BlockPos(x, y + h, z);
               // Fluid in the column rejects the spot as well.
               if (!level.getBlockState(p).getCollisionShape(level, p).isEmpty() || !level.getFluidState(p).isEmpty()) {
                  clear = false;
                  break;
               }
            }
            if (!clear) continue;
            boolean roofed = false;
            // Looks for a roof in the 12 blocks just above the clearance.
            for (int h = height; h < height + 12; h++) {
               BlockPos p = new BlockPos(x, y + h, z);
               if (!level.getBlockState(p).getCollisionShape(level, p).isEmpty()) {
                  roofed = true;
                  break;
               }
            }
            // The roof is computed every time but only matters when requireRoof is set.
            if (requireRoof && !roofed) continue;
            double tx = x + 0.5, ty = y, tz = z + 0.5;
            Vec3 from = new Vec3(home.getX() + 0.5, home.getY() + 1.0, home.getZ() + 0.5);
            Vec3 to = new Vec3(tx, ty + 1.0, tz);
            // The ray runs from one block above the home center to one block above the target. It
            // is skipped within 0.5 block of the center.
            if (from.distanceToSqr(to) > 0.25 && level.clip(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).getType() != HitResult.Type.MISS) continue; // vue depuis le centre
            // The column check covers one block column; this box test catches wider boxes and
            // other entities.
            AABB box = entity.getBoundingBox().move(tx - entity.getX(), ty - entity.getY(), tz - entity.getZ());
            if (!level.noCollision(entity, box)) continue;
            entity.teleportTo(tx, ty, tz);
            // Keeps the drop from the old position from counting as a fall.
            entity.resetFallDistance();
            return true;
         }
      }
      // With attempts <= 0 this returns false at once.
      return false;
   }

   /** Projectile qui tombe : gravité coupée, propulsé vers le bas avec une légère dérive. */
   public static <P extends BaseMobProjectile> P falling(P p, double x, double y, double z) {
      RandomSource rand = p.getRandom();
      p.setPos(x, y, z);
      p.setNoGravity(true);
      // No gravity, so -2.0 downward is the start speed. The drift has mean +0.03 on x and z, so
      // spread leans toward +x +z.
      p.setDeltaMovement(rand.nextGaussian() / 33.0 + 0.03, -2.0, rand.nextGaussian() / 33.0 + 0.03);
      return p;
   }

   /** Téléporte si la destination est libre ; sinon ne fait rien et renvoie false. */
   public static boolean teleportIfFree(LivingEntity entity, double x, double y, double z) {
      // Only collision is tested. No floor or fluid check.
      if (!entity.level().noCollision(entity, entity.getBoundingBox().move(x - entity.getX(), y - entity.getY(), z - entity.getZ()))) {
         return false;
      }
      entity.teleportTo(x, y, z);
      entity.resetFallDistance();
      return true;
   }

   /** Dimensions d'arène aoa3 : immortallis et nowhere. */
   public static boolean isImmortalArenaDimension(Level level) {
      ResourceLocation loc = level.dimension().location();
      // Matches only the aoa3 namespace with path immortallis or nowhere.
      return loc.getNamespace().equals("aoa3") && (loc.getPath().equals("immortallis") || loc.getPath().equals("nowhere"));
   }

   /** Centre de l'arène (autel) lu depuis la sauvegarde, ou null s'il est absent. */
   public static BlockPos readHome(CompoundTag tag) {
      // Stored as a packed BlockPos long; a missing key gives null.
      return tag.contains("AoAPlusHome") ? BlockPos.of(tag.getLong("AoAPlusHome")) : null;
   }

   public static void writeHome(CompoundTag tag, BlockPos home) {
      // A null home writes nothing, so readHome gives null again.
      if (home != null) {
         tag.putLong("AoAPlusHome", home.asLong());
      }
   }

   /** Joueur serveur hors mode créatif et spectateur. */
   public static boolean isRealPlayer(Entity e) {
      return e instanceof ServerPlayer sp && !sp.isCreative() && !sp.isSpectator();
   }

   /** N'importe quel joueur, quel que soit son mode de jeu. */
   public static boolean isPlayer(Entity e) {
      return e instanceof Player;
   }
}
