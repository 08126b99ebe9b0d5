// Stand-in for the host mod: net.tslat.aoa3.content.entity.base.AoAMeleeMob, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.base;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.tslat.aoa3.content.entity.brain.sensor.AggroBasedNearbyPlayersSensor;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;
import net.tslat.smartbrainlib.api.core.sensor.vanilla.HurtBySensor;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.AnimatableManager;
import standin.HostBrain;

// Base of the melee monsters: its brain (standin.HostBrain, with getSensors) picks a target, walks at it and hits
// it in reach; a hit runs onAttack after the vanilla melee hit; a step sound from getStepSound replaces the block's
// own when given.
public abstract class AoAMeleeMob<T extends AoAMeleeMob<T>> extends Monster implements GeoEntity {
    protected AoAMeleeMob(EntityType<? extends AoAMeleeMob<T>> entityType, Level level) {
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
            HostBrain.melee(this, target);
    }

    @Override
    public boolean doHurtTarget(Entity target) {
        boolean hit = super.doHurtTarget(target);
        if (hit)
            onAttack(target);
        return hit;
    }

    protected void onAttack(Entity target) {
    }

    // Ticks a melee swing lasts, and the tick of the swing at which the hit lands.
    protected int getAttackSwingDuration() {
        return 10;
    }

    protected int getPreAttackTime() {
        return 0;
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
    protected SoundEvent getStepSound(BlockPos pos, BlockState blockState) {
        return null;
    }

    @Override
    protected void playStepSound(BlockPos pos, BlockState blockState) {
        SoundEvent sound = getStepSound(pos, blockState);
        if (sound != null)
            playSound(sound, 0.15f, 1f);
        else
            super.playStepSound(pos, blockState);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }
}
