/*
 * Legacy melee mob whose server-side aiStep rolls each tick for a small explosion and for
 * weakening its target; projectiles cannot hurt it. onAttack drains energy and spirit from a
 * struck player through AoA resource calls, and despawning and dimension travel are disabled.
 */
package com.minovel.aoaplus.legacy112;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.custom.AoAResources;
import net.tslat.aoa3.util.PlayerUtil;

/** Horon : explose par intermittence, invulnérable aux projectiles, retire
 * 60 d'énergie et 20 d'esprit par coup, et donne faiblesse 4 à sa cible une
 * fois sur 400. */
public class HoronEntity extends LegacyMeleeMob {
	public HoronEntity(EntityType<? extends HoronEntity> type, Level level) {
		super(type, level);
	}

	@Override
	public boolean isInvulnerableTo(DamageSource source) {
		// Projectile damage types are always refused. Other sources go through the usual checks.
		return source.is(DamageTypeTags.IS_PROJECTILE) || super.isInvulnerableTo(source);
	}

	/**
	 * Public method with no override marker here. It does nothing for non-players or on the
	 * client.
	 */
	public void onAttack(Entity target) {
		if (target instanceof Player pl && !pl.level().isClientSide)
			try {
				// Energy is taken before spirit, so if the energy call throws, spirit is left
				// untouched. Any exception is swallowed and never leaves onAttack.
				PlayerUtil.getResource(pl,
						AoAResources.ENERGY.get()).consume(60.0F, true);
				PlayerUtil.getResource(pl,
						AoAResources.SPIRIT.get()).consume(20.0F, true);
			} catch (Exception ignored) {}
	}

	@Override
	public void aiStep() {
		super.aiStep();
		// Dead or client-side instances skip both rolls.
		if (!this.isAlive() || this.level().isClientSide)
			return;
		// A 1 in 60 chance per tick gives a strength-2 explosion about every 3 seconds on average
		// at 20 ticks per second.
		if (this.random.nextInt(60) == 0)
			LegacyHelpers.explode(this, 2f);
		// A 1 in 400 chance per tick while the mob has a target, roughly once every 20 seconds.
		// The effect lasts 120 ticks (6 seconds) and is ambient, with visible particles.
		if (this.getTarget() != null && this.random.nextInt(400) == 0)
			this.getTarget().addEffect(new MobEffectInstance(
					MobEffects.WEAKNESS, 120, 3, true, true)); // faiblesse 4
	}

	@Override
	public SoundEvent getAmbientSound() {
		return L112.HORON_LIVING.get();
	}

	@Override
	public SoundEvent getHurtSound(DamageSource source) {
		return L112.HORON_HIT.get();
	}

	@Override
	public SoundEvent getDeathSound() {
		return L112.HORON_DEATH.get();
	}

	@Override
	public boolean removeWhenFarAway(double distance) {
		return false;
	}

	@Override
	public boolean canChangeDimensions(Level from, Level to) {
		return false;
	}
}
