// Stand-in for the brains of the host's monsters (its brain library's sensors and fight behaviours): the sensors fill
// the memories, the mob keeps a valid target or takes what hurt it, else the nearest player it can attack, else the
// nearest entity its living-entity sensor accepts; it then walks (or flies) at it and fights.
package standin;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Supplier;

import org.jetbrains.annotations.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.tslat.aoa3.content.entity.brain.sensor.AggroBasedNearbyLivingEntitySensor;
import net.tslat.aoa3.content.entity.brain.sensor.AggroBasedNearbyPlayersSensor;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;
import net.tslat.smartbrainlib.api.core.sensor.vanilla.HurtBySensor;
import net.tslat.smartbrainlib.util.BrainUtils;

/**
 * Replaces the library's brain ticking with one fixed routine. Each call of target looks at the
 * sensor list only for each sensor's type and scan rate, and for the living-entity sensor's test,
 * so a sensor of any other type does nothing here, while in the library every sensor fills its own
 * memories. melee and ranged then share one cooldown map per mob.
 */
public final class HostBrain {
    private static final Map<Mob, List<? extends ExtendedSensor<?>>> SENSORS = new WeakHashMap<>();
    private static final Map<Mob, Integer> COOLDOWNS = new WeakHashMap<>();
    private static final Map<Mob, LivingEntity> AIMED = new WeakHashMap<>();

    private HostBrain() {
    }

    /** Runs the sensors and keeps or picks the target; the mob's target after that (null: none). */
    @Nullable
    @SuppressWarnings("unchecked")
    public static LivingEntity target(Mob mob, Supplier<? extends List<? extends ExtendedSensor<?>>> sensors) {
        double range = mob.getAttributeValue(Attributes.FOLLOW_RANGE);
        for (ExtendedSensor<?> s : SENSORS.computeIfAbsent(mob, m -> sensors.get())) {
            ExtendedSensor<LivingEntity> sensor = (ExtendedSensor<LivingEntity>) s;
            if (sensor instanceof HurtBySensor) {
                LivingEntity by = mob.getLastHurtByMob();
                // Runs on every call, ignoring the scan rate, and sets only HURT_BY_ENTITY from
                // getLastHurtByMob; the library's HurtBySensor also sets HURT_BY, which stays
                // unset in this stub.
                BrainUtils.setMemory(mob.getBrain(), MemoryModuleType.HURT_BY_ENTITY, by != null && by.isAlive() ? by : null);
            } else if (mob.tickCount % Math.max(1, sensor.getScanRate(mob)) == 0) {
                if (sensor instanceof AggroBasedNearbyPlayersSensor)
                    BrainUtils.setMemory(mob.getBrain(), MemoryModuleType.NEAREST_VISIBLE_ATTACKABLE_PLAYER,
                            (Player) nearest(mob, Player.class, range, e -> mob.hasLineOfSight(e)));
                else if (sensor instanceof AggroBasedNearbyLivingEntitySensor<?> living)
                    BrainUtils.setMemory(mob.getBrain(), MemoryModuleType.NEAREST_ATTACKABLE,
                            nearest(mob, LivingEntity.class, range, e -> ((AggroBasedNearbyLivingEntitySensor<LivingEntity>) living).test(e, mob)));
            }
        }
        if (!valid(mob, mob.getTarget(), range * 1.5)) {
            LivingEntity pick = null;
            for (MemoryModuleType<? extends LivingEntity> m : List.of(MemoryModuleType.HURT_BY_ENTITY, MemoryModuleType.NEAREST_VISIBLE_ATTACKABLE_PLAYER, MemoryModuleType.NEAREST_ATTACKABLE)) {
                LivingEntity e = BrainUtils.getMemory(mob, m);
                if (valid(mob, e, range)) {
                    pick = e;
                    break;
                }
            }
            BrainUtils.setTargetOfEntity(mob, pick);
        }
        return mob.getTarget();
    }

    private static boolean valid(Mob mob, @Nullable LivingEntity e, double range) {
        return e != null && e != mob && e.isAlive() && e.level() == mob.level() && mob.canAttack(e) && mob.distanceToSqr(e) <= range * range;
    }

    @Nullable
    private static LivingEntity nearest(Mob mob, Class<? extends LivingEntity> type, double range, java.util.function.Predicate<LivingEntity> test) {
        return mob.level().getEntitiesOfClass(type, mob.getBoundingBox().inflate(range), e -> valid(mob, e, range) && test.test(e))
                .stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
    }

    /** Ticks left before the mob may attack again; counts down once per call. */
    private static boolean ready(Mob mob) {
        int left = COOLDOWNS.getOrDefault(mob, 0);
        if (left > 0) COOLDOWNS.put(mob, left - 1);
        return left <= 0;
    }

    /**
     * Walks at the target (sent to the navigation on a new target or once it got there, so a mob's own steering holds in
     * between) and, in reach, hits it through doHurtTarget every 20 ticks.
     */
    public static void melee(Mob mob, LivingEntity target) {
        if (AIMED.put(mob, target) != target || mob.getNavigation().isDone()) mob.getNavigation().moveTo(target, 1.0);
        if (ready(mob) && mob.isWithinMeleeAttackRange(target) && mob.hasLineOfSight(target)) {
            COOLDOWNS.put(mob, 20);
            mob.swing(InteractionHand.MAIN_HAND);
            boolean hit = mob.doHurtTarget(target);
            WorldLog.say(WorldLog.name(mob) + (hit ? " hit " : " missed ") + WorldLog.name(target) + " (health " + target.getHealth()
                    + (target.getActiveEffects().isEmpty() ? "" : ", effects " + target.getActiveEffects().stream().map(WorldLog::effect).toList()) + ")");
        }
    }

    /** Closes in to 10 blocks, then calls performRangedAttack once every interval ticks while it sees the target within 16 blocks. */
    public static void ranged(Mob mob, LivingEntity target, int interval) {
        double d = mob.distanceToSqr(target);
        boolean sees = mob.hasLineOfSight(target);
        if (d > 100.0 || !sees) mob.getNavigation().moveTo(target, 1.0);
        else mob.getNavigation().stop();
        if (ready(mob) && sees && d <= 256.0) {
            COOLDOWNS.put(mob, interval);
            WorldLog.say(WorldLog.name(mob) + " shoots at " + WorldLog.name(target));
            ((RangedAttackMob) mob).performRangedAttack(target, 1.0F);
        }
    }
}
