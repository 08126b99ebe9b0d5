// Stand-in for the host mod: net.tslat.aoa3.content.entity.base.AoARangedMob, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.base;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;
import net.tslat.aoa3.content.entity.brain.sensor.AggroBasedNearbyPlayersSensor;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;
import net.tslat.smartbrainlib.api.core.sensor.vanilla.HurtBySensor;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.AnimatableManager;
import standin.HostBrain;

// Base of the shooting monsters: its brain (standin.HostBrain, with getSensors) picks a target and calls
// performRangedAttack every getAttackSwingDuration ticks; a ranged attack fires getNewProjectileInstance at the
// target; a projectile that hits an entity deals the mob's attack damage and calls onProjectileAttack.
public abstract class AoARangedMob<T extends AoARangedMob<T>> extends Monster implements GeoEntity, RangedAttackMob, AoARangedAttacker {
    protected AoARangedMob(EntityType<? extends AoARangedMob<T>> entityType, Level level) {
        super(entityType, level);
    }

    public List<? extends ExtendedSensor<? extends T>> getSensors() {
        return List.of(new AggroBasedNearbyPlayersSensor<T>(), new HurtBySensor<T>());
    }

    @Override
    protected void customServerAiStep() {
        super.customServerAiStep();
        LivingEntity target = HostBrain.target(this, this::getSensors);
        if (target != null)
            HostBrain.ranged(this, target, getAttackSwingDuration());
    }

    // A host mob makes no hurt or death sound unless it sets one (no ambient sound either, as a Mob).
    @Nullable
    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return null;
    }

    @Nullable
    @Override
    protected SoundEvent getDeathSound() {
        return null;
    }

    @Nullable
    protected SoundEvent getShootSound() {
        return null;
    }

    @Nullable
    protected BaseMobProjectile getNewProjectileInstance() {
        return null;
    }

    protected int getAttackSwingDuration() {
        return 20;
    }

    protected int getPreAttackTime() {
        return 0;
    }

    @Override
    public void performRangedAttack(LivingEntity target, float velocity) {
        BaseMobProjectile projectile = getNewProjectileInstance();
        if (projectile == null)
            return;

        double dx = target.getX() - projectile.getX();
        double dy = target.getY(0.33D) - projectile.getY();
        double dz = target.getZ() - projectile.getZ();

        projectile.shoot(dx, dy + Math.sqrt(dx * dx + dz * dz) * 0.2D, dz, 1.6F, 1.0F);

        SoundEvent shootSound = getShootSound();
        if (shootSound != null)
            playSound(shootSound, 1f, 1f);

        level().addFreshEntity(projectile);
    }

    @Override
    public void doRangedAttackEntity(@Nullable BaseMobProjectile projectile, Entity target) {
        AttributeInstance damage = getAttribute(Attributes.ATTACK_DAMAGE);

        if (target.hurt(damageSources().mobProjectile(projectile != null ? projectile : this, this), damage == null ? 0 : (float)damage.getValue()))
            onProjectileAttack(projectile, target);
    }

    @Override
    public void doRangedAttackBlock(@Nullable BaseMobProjectile projectile, BlockState blockHit, BlockPos pos, Direction sideHit) {
    }

    public void onProjectileAttack(BaseMobProjectile projectile, Entity target) {
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }
}
