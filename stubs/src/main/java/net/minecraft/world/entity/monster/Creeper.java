// Stand-in for Minecraft: net.minecraft.world.entity.monster.Creeper, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

// Targets the nearest player (or what hurt it) and walks at it; within 3 blocks it stops and its fuse burns for 30
// ticks, then it explodes with radius 3 and is gone.
public class Creeper extends Monster {
    private int swell;

    public Creeper(EntityType<? extends Creeper> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes().add(Attributes.MOVEMENT_SPEED, 0.25);
    }

    @Override
    protected void registerGoals() {
        targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        targetSelector.addGoal(2, new HurtByTargetGoal(this));
    }

    @Override
    public void tick() {
        super.tick();
        LivingEntity target = getTarget();
        if (level().isClientSide || !isAlive() || target == null) {
            swell = Math.max(0, swell - 1);
            return;
        }
        // Minecraft's keeps the fuse burning until the target is 7 blocks off or out of sight.
        if (distanceToSqr(target) < 9.0) {
            getNavigation().stop();
            if (++swell >= 30) explodeCreeper();
        } else {
            getNavigation().moveTo(target, 1.0);
            if (swell > 0) swell--;
        }
    }

    private void explodeCreeper() {
        dead = true;
        // Passes NONE; Minecraft's creeper passes MOB, letting the blast break blocks under mob
        // griefing.
        level().explode(this, getX(), getY(), getZ(), 3.0F, Level.ExplosionInteraction.NONE);
        discard();
    }
}
