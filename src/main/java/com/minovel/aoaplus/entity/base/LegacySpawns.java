package com.minovel.aoaplus.entity.base;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * Spawn-rule helpers for the legacy-port mobs (light {@code <= rand(9)}
 * for monsters, non-air ground for animals).
 */
public final class LegacySpawns {

	private static boolean aoaWorld(ServerLevelAccessor level) {
		// Only the namespace is compared, so every dimension registered under "aoa3" counts as an
		// AoA world.
		return level.getLevel().dimension().location().getNamespace().equals("aoa3");
	}

	/**
	 * Light gate. In AoA dimensions only block light counts; elsewhere the
	 * sky-scaled {@code getMaxLocalRawBrightness} is used.
	 */
	private static boolean darkEnough(ServerLevelAccessor level, BlockPos pos, RandomSource rand) {
		int light = aoaWorld(level)
				? level.getBrightness(LightLayer.BLOCK, pos)
				: level.getMaxLocalRawBrightness(pos);
		// nextInt(9) draws 0 to 8, so light 0 always passes, light 8 passes one time in nine, and
		// light 9 or more never passes.
		return light <= rand.nextInt(9);
	}

	/** Not in peaceful, vanilla default mob rules, then the light gate. */
	public static boolean monster(EntityType<?> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource rand) {
		if (level.getDifficulty() == Difficulty.PEACEFUL) {
			return false;
		}
		if (!Mob.checkMobSpawnRules(type, level, reason, pos, rand)) {
			return false;
		}
		return darkEnough(level, pos, rand);
	}

	/**
	 * Water monsters: not in peaceful, position must be in water, then the
	 * light gate.
	 */
	public static boolean waterMonster(EntityType<?> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource rand) {
		if (level.getDifficulty() == Difficulty.PEACEFUL) {
			return false;
		}
		// The water test runs first, so the light roll is only spent on water positions.
		return level.getFluidState(pos).is(FluidTags.WATER) && darkEnough(level, pos, rand);
	}

	/** Surface-animal rules: non-air block below, and light ≥ 8 outside AoA dimensions. */
	public static boolean animal(EntityType<?> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource rand) {
		// Inside AoA dimensions only the ground check applies and light is ignored.
		return !level.getBlockState(pos.below()).isAir() && (aoaWorld(level) || level.getRawBrightness(pos, 0) >= 8);
	}

	private LegacySpawns() {}
}
