/*
 * Holds a shared table of animations per entity type, filled by define. It attaches two GeckoLib
 * controllers that look up the entity's type each time they run: "base" picks walk or idle, and
 * "attack" plays the swing. A type with no define call gets STOP from both controllers. Calling
 * define again for a type replaces its earlier entry.
 */
package com.minovel.aoaplus.entity.base;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;

/**
 * Contrôleurs GeckoLib communs : "base" (marche / repos) et "attack" (coup), selon les
 * animations définies par type d'entité via {@link #define}.
 */
public final class LegacyAnim {
   /**
    * move and idle loop, and attack plays once. idle and attack may be null.
    */
   private record Anims(RawAnimation move, RawAnimation idle, RawAnimation attack) {
   }

   private static final Map<EntityType<?>, Anims> ANIMS = new HashMap<>();

   /**
    * idle and attack are optional and are stored as null when absent.
    */
   public static void define(EntityType<?> type, String move, String idle, String attack) {
      ANIMS.put(type, new Anims(RawAnimation.begin().thenLoop(move),
            idle == null ? null : RawAnimation.begin().thenLoop(idle),
            attack == null ? null : RawAnimation.begin().thenPlay(attack)));
   }

   public static <T extends LivingEntity & GeoEntity> void register(T entity, AnimatableManager.ControllerRegistrar controllers) {
      // This controller blends over 4 ticks. It plays move while the entity moves; at rest it
      // plays idle, or stops if there is no idle.
      controllers.add(new AnimationController<>(entity, "base", 4, state -> {
         Anims a = ANIMS.get(entity.getType());
         if (a == null) {
            return PlayState.STOP;
         }
         return state.isMoving() ? state.setAndContinue(a.move) : (a.idle != null ? state.setAndContinue(a.idle) : PlayState.STOP);
      }));
      // A transition of 0 makes the swing start at once. The animation plays only while the
      // entity's swinging flag is set.
      controllers.add(new AnimationController<>(entity, "attack", 0, state -> {
         Anims a = ANIMS.get(entity.getType());
         if (a == null || a.attack == null) {
            return PlayState.STOP;
         }
         if (entity.swinging) {
            return state.setAndContinue(a.attack);
         }
         // remet l'animation à zéro pour qu'elle rejoue au prochain coup
         state.getController().forceAnimationReset();
         return PlayState.STOP;
      }));
   }

   private LegacyAnim() {
   }
}
