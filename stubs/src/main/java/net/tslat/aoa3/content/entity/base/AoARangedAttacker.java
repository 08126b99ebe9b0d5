// Stand-in for the host mod: net.tslat.aoa3.content.entity.base.AoARangedAttacker, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.base;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;

// A shooter told by its mob projectiles what they hit.
public interface AoARangedAttacker {
    void doRangedAttackEntity(@Nullable BaseMobProjectile projectile, Entity target);

    void doRangedAttackBlock(@Nullable BaseMobProjectile projectile, BlockState blockHit, BlockPos pos, Direction sideHit);
}
