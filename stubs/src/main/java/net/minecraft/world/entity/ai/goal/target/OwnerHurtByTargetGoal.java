// Stand-in for Minecraft: net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

/** A tame animal targets what last hurt its owner, if it wants to. */
public class OwnerHurtByTargetGoal extends TargetGoal {
    private final TamableAnimal tameAnimal;
    private int timestamp;

    public OwnerHurtByTargetGoal(TamableAnimal tameAnimal) {
        super(tameAnimal);
        this.tameAnimal = tameAnimal;
    }

    @Override
    public boolean canUse() {
        LivingEntity owner = tameAnimal.getOwner();
        // Unlike Minecraft's goal, a tame animal ordered to sit is not excluded here.
        if (!tameAnimal.isTame() || owner == null || owner.getLastHurtByMobTimestamp() == timestamp) return false;
        LivingEntity attacker = owner.getLastHurtByMob();
        return valid(attacker) && tameAnimal.wantsToAttack(attacker, owner);
    }

    @Override
    public void start() {
        LivingEntity owner = tameAnimal.getOwner();
        tameAnimal.setTarget(owner.getLastHurtByMob());
        timestamp = owner.getLastHurtByMobTimestamp();
    }
}
