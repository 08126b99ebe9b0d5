// Stand-in for Minecraft: net.minecraft.world.entity.monster.RangedAttackMob, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;

public interface RangedAttackMob {
    void performRangedAttack(LivingEntity target, float velocity);
}
