// Stand-in for Minecraft: net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.function.Predicate;

import org.jetbrains.annotations.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

/** With no target, once in randomInterval ticks, takes the nearest entity of the type in the follow range that passes the selector. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetType;
    protected final int randomInterval;
    private final boolean mustSee;
    /**
     * Ignored here; Minecraft's goal then also requires a path to the target.
     */
    private final boolean mustReach;
    @Nullable private final Predicate<LivingEntity> selector;
    @Nullable private LivingEntity found;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, @Nullable Predicate<LivingEntity> selector) {
        super(mob);
        this.targetType = targetType;
        this.randomInterval = randomInterval;
        this.mustSee = mustSee;
        this.mustReach = mustReach;
        this.selector = selector;
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this(mob, targetType, 10, mustSee, false, null);
    }

    @Override
    public boolean canUse() {
        if (mob.getTarget() != null || randomInterval > 0 && mob.getRandom().nextInt(randomInterval) != 0) return false;
        // Grows the box by the follow range on every axis; Minecraft's grows it only 4 blocks
        // vertically.
        found = mob.level().getEntitiesOfClass(targetType, mob.getBoundingBox().inflate(mob.getAttributeValue(Attributes.FOLLOW_RANGE)),
                        e -> valid(e) && (selector == null || selector.test(e)) && (!mustSee || mob.hasLineOfSight(e)))
                .stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
        return found != null;
    }

    @Override
    public void start() {
        mob.setTarget(found);
    }
}
