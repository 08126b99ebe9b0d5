// Stand-in for Minecraft: net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

/** Targets what last hurt the mob (unless it is of a class to ignore). */
public class HurtByTargetGoal extends TargetGoal {
    private final Class<?>[] toIgnoreDamage;
    private int timestamp;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob);
        this.toIgnoreDamage = toIgnoreDamage;
    }

    @Override
    public boolean canUse() {
        LivingEntity attacker = mob.getLastHurtByMob();
        // Unlike Minecraft's goal, a player attacker is not skipped when the universalAnger game
        // rule is on.
        if (mob.getLastHurtByMobTimestamp() == timestamp || !valid(attacker)) return false;
        for (Class<?> c : toIgnoreDamage) if (c.isInstance(attacker)) return false;
        return true;
    }

    @Override
    public void start() {
        mob.setTarget(mob.getLastHurtByMob());
        timestamp = mob.getLastHurtByMobTimestamp();
    }
}
