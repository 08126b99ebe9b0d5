/*
 * Melee mob with no ambient sound, slimer hurt and death sounds, and a very heavy step sound,
 * which can drop a player's head when it kills that player. The kill override lets the base class
 * handle the kill first and adds the head drop afterwards.
 */
package com.minovel.aoaplus.entity.legacy.event;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ResolvableProfile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.tslat.aoa3.common.registration.AoASounds;

import org.jetbrains.annotations.Nullable;

public class HeadlessDestroyerEntity extends LegacyMeleeMob{
	public HeadlessDestroyerEntity(EntityType<? extends HeadlessDestroyerEntity> entityType, Level world) {
		super(entityType, world);
	}

	/**
	 * Returning null means no ambient sound is played while the mob idles.
	 */
	@Nullable
	@Override
	public SoundEvent getAmbientSound() {
		return null;
	}

	@Override
	public SoundEvent getDeathSound() {
		return AoASounds.ENTITY_SLIMER_DEATH.get();
	}

	@Override
	public SoundEvent getHurtSound(DamageSource source) {
		return AoASounds.ENTITY_SLIMER_HURT.get();
	}

	@Nullable
	@Override
	public SoundEvent getStepSound(BlockPos pos, BlockState blockState) {
		return LegacySounds.ENTITY_GENERIC_VERY_HEAVY_STEP.get();
	}

	/**
	 * The base result is captured first and returned unchanged, so the head drop never alters it.
	 * The roll happens only for Player victims, and nextInt(10) yields 0 to 9, so one value in ten
	 * triggers the drop.
	 */
	@Override
	public boolean killedEntity(ServerLevel level, LivingEntity victim) {
		final boolean result = super.killedEntity(level, victim);
		// 1 in 10 chance to drop the slain player's head
		if (victim instanceof Player player && random.nextInt(10) == 0) {
			// A plain player head gets the victim's game profile through the PROFILE data
			// component so it shows that player. It is then spawned at the mob's own position.
			ItemStack head = new ItemStack(Items.PLAYER_HEAD);
			head.set(DataComponents.PROFILE, new ResolvableProfile(player.getGameProfile()));
			spawnAtLocation(head);
		}
		return result;
	}
}
