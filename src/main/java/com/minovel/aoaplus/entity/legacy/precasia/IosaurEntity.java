/*
 * Defines a Precasia dinosaur melee mob with dino footsteps, a long 26 and 13 attack timing and a
 * ground-stomp effect when it attacks. The stomp only sends particles from the server. It deals no
 * extra damage and changes no blocks.
 */
package com.minovel.aoaplus.entity.legacy.precasia;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class IosaurEntity extends LegacyMeleeMob {
	public IosaurEntity(EntityType<? extends IosaurEntity> entityType, Level world) {
		super(entityType, world);
	}

	protected int getAttackSwingDuration() { return 26; }
	protected int getPreAttackTime() { return 13; }

	@Nullable public SoundEvent getAmbientSound() { return LegacySounds.ENTITY_IOSAUR_AMBIENT.get(); }
	@Nullable public SoundEvent getDeathSound() { return LegacySounds.ENTITY_IOSAUR_DEATH.get(); }
	@Nullable public SoundEvent getHurtSound(DamageSource source) { return LegacySounds.ENTITY_IOSAUR_HURT.get(); }
	@Nullable public SoundEvent getStepSound(BlockPos pos, BlockState blockState) { return LegacySounds.ENTITY_GENERIC_DINO_STEP.get(); }

	/** Ground-stomp burst of block dust and cloud particles 2.6 blocks in front of the mob. */
	public void onAttack(Entity target) {
		// Particles are broadcast from the server level, so the call returns early on the client.
		if (!(level() instanceof net.minecraft.server.level.ServerLevel sl)) return;
		// Converts the body yaw from degrees to radians for sin and cos.
		float rot = this.yBodyRot * 0.017453292F;
		// Moves 2.6 blocks along the facing direction, using the game's yaw convention of (-sin,
		// cos) for x and z. At yaw 0 the point is 2.6 blocks toward +z. At yaw 90 it is 2.6 blocks
		// toward -x.
		double bx = this.getX() - Math.sin(rot) * 2.6;
		double bz = this.getZ() + Math.cos(rot) * 2.6;
		// Samples the block half a block below the mob's feet at that point, which is the ground
		// the stomp lands on.
		BlockState ground = level().getBlockState(BlockPos.containing(bx, this.getY() - 0.5, bz));
		// When that block is air, only the 40 block-dust particles are skipped. The 14 cloud
		// particles below are always sent.
		if (!ground.isAir()) {
			sl.sendParticles(new net.minecraft.core.particles.BlockParticleOption(
					net.minecraft.core.particles.ParticleTypes.BLOCK, ground), bx, this.getY() + 0.1, bz,
					40, 1.4, 0.1, 1.4, 0.15);
		}
		sl.sendParticles(net.minecraft.core.particles.ParticleTypes.CLOUD, bx, this.getY() + 0.2, bz, 14, 1.2, 0.05, 1.2, 0.05);
	}
}
