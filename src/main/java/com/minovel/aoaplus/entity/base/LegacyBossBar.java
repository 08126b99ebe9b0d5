package com.minovel.aoaplus.entity.base;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

/** Barre de boss via {@code ServerBossEvent} vanilla. */
public final class LegacyBossBar {
   /** Types d'entités qui reçoivent une barre de boss. */
   public static final Set<EntityType<?>> BOSSES = new HashSet<>();

   private final ServerBossEvent event;

   private LegacyBossBar(LivingEntity boss) {
      // Green, 20 notches, titled with the boss's display name at creation.
      this.event = new ServerBossEvent(boss.getDisplayName(), BossEvent.BossBarColor.GREEN, BossEvent.BossBarOverlay.NOTCHED_20);
      // Ties the bar's id to the entity UUID.
      setId(this.event, boss);
   }

   /** Champ privé "id" de BossEvent, accédé par réflexion. */
   private static Field ID;

   /** Aligne l'UUID de la barre sur celui de l'entité. */
   private static void setId(ServerBossEvent event, LivingEntity boss) {
      // Any failure is swallowed; the bar then keeps its own id.
      try {
         // The reflected field is looked up once and reused.
         if (ID == null) {
            ID = BossEvent.class.getDeclaredField("id");
            ID.setAccessible(true);
         }
         // Written only when the ids differ.
         if (!boss.getUUID().equals(event.getId())) {
            ID.set(event, boss.getUUID());
         }
      } catch (Throwable ignored) {
      }
   }

   /** Barre pour un type présent dans {@link #BOSSES}, sinon null. */
   public static LegacyBossBar create(LivingEntity boss) {
      // Types not in BOSSES get null, and every static helper here accepts a null bar.
      return BOSSES.contains(boss.getType()) ? new LegacyBossBar(boss) : null;
   }

   public static void add(LegacyBossBar bar, ServerPlayer player) {
      if (bar != null) {
         bar.event.addPlayer(player);
      }
   }

   public static void remove(LegacyBossBar bar, ServerPlayer player) {
      if (bar != null) {
         bar.event.removePlayer(player);
      }
   }

   /** Pousse l'UUID, la vie et le nom de l'entité dans la barre. */
   public static void update(LegacyBossBar bar, LivingEntity boss) {
      if (bar != null) {
         setId(bar.event, boss);
         // The max(1, ...) stops a divide by zero. Example: 150 / 300 = 0.5.
         bar.event.setProgress(boss.getHealth() / Math.max(1, boss.getMaxHealth()));
         bar.event.setName(boss.getDisplayName());
      }
   }
}
