// Stand-in for Minecraft: net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

/** A tame animal targets what its owner last hit, if it wants to. */
public class OwnerHurtTargetGoal extends TargetGoal {
    private final TamableAnimal tameAnimal;
    private int timestamp;

    public OwnerHurtTargetGoal(TamableAnimal tameAnimal) {
        super(tameAnimal);
        this.tameAnimal = tameAnimal;
    }

    @Override
    public boolean canUse() {
        LivingEntity owner = tameAnimal.getOwner();
        // As in this stub's other owner goal, a sitting tame animal is not excluded, unlike
        // Minecraft's.
        if (!tameAnimal.isTame() || owner == null || owner.getLastHurtMobTimestamp() == timestamp) return false;
        LivingEntity victim = owner.getLastHurtMob();
        return valid(victim) && tameAnimal.wantsToAttack(victim, owner);
    }

    @Override
    public void start() {
        LivingEntity owner = tameAnimal.getOwner();
        tameAnimal.setTarget(owner.getLastHurtMob());
        timestamp = owner.getLastHurtMobTimestamp();
    }
}
