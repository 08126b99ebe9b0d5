/*
 * Defines a skeletal ranged mob that is given a bow when it spawns and fires vanilla arrows aimed
 * at its target. When a living attacker damages it on the server, it targets that attacker and
 * recruits nearby idle cowmen against it. Each AI step then sets its aggressive flag to match
 * whether it has a target. Its brain uses only a hurt-by sensor.
 */
package com.minovel.aoaplus.entity.legacy.nether;

import com.minovel.aoaplus.entity.base.LegacyRangedMob;
import com.minovel.aoaplus.registry.LegacySounds;

import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;
import net.tslat.smartbrainlib.api.core.sensor.vanilla.HurtBySensor;
import net.tslat.smartbrainlib.util.BrainUtils;

import org.jetbrains.annotations.Nullable;

public class SkeletalCowmanEntity extends LegacyRangedMob {

    public SkeletalCowmanEntity(EntityType<? extends SkeletalCowmanEntity> entityType, Level world) {
        super(entityType, world);
    }

    /**
     * The inherited spawn setup runs first and its group data is returned unchanged. A main-hand
     * drop chance of 0 keeps the equipped bow from being dropped.
     */
    @Nullable
    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable SpawnGroupData spawnDataIn) {
        SpawnGroupData data = super.finalizeSpawn(worldIn, difficultyIn, reason, spawnDataIn);
        setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BOW));
        setDropChance(EquipmentSlot.MAINHAND, 0f);
        return data;
    }

    /**
     * Returns a single HurtBySensor as this mob's only sensor.
     */
    @Override
    public List<ExtendedSensor<? extends LegacyRangedMob>> getSensors() {
        return List.of(new HurtBySensor());
    }

    /**
     * Reacts only when the inherited hurt call reports that damage landed.
     */
    @Override
    public boolean hurt(DamageSource source, float amount) {
        boolean ok = super.hurt(source, amount);
        // Skips the client, non-living damage sources, self-damage, and players in creative or
        // spectator mode.
        if (ok && !level().isClientSide && source.getEntity() instanceof LivingEntity attacker && attacker != this && !(attacker instanceof Player pl && pl.isCreative() || (attacker instanceof Player pl2 && pl2.isSpectator()))) {
            BrainUtils.setTargetOfEntity(this, attacker);
            // The search box is the mob's bounding box grown by 16 blocks on each side. Only other
            // living cowmen are included, and only those with no attack target are switched to
            // this attacker, so mates already fighting keep their targets.
            for (SkeletalCowmanEntity mate : level().getEntitiesOfClass(SkeletalCowmanEntity.class, getBoundingBox().inflate(16), m -> m != this && m.isAlive())) {
                if (BrainUtils.getMemory(mate, MemoryModuleType.ATTACK_TARGET) == null) BrainUtils.setTargetOfEntity(mate, attacker);
            }
        }
        return ok;
    }

    @Override
    public void aiStep() {
        super.aiStep();
        // Runs on the server only, so the aggressive flag is set from server-side targeting each
        // tick.
        if (!level().isClientSide) setAggressive(getTarget() != null);
    }


    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_SKELETAL_COWMAN_AMBIENT.get();
    }

    @Nullable
    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_SKELETAL_COWMAN_HURT.get();
    }

    @Nullable
    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_SKELETAL_COWMAN_HURT.get();
    }


    @Nullable
    @Override
    public SoundEvent getShootSound() {
        return SoundEvents.ARROW_SHOOT;
    }

    /**
     * Builds a vanilla arrow with this mob as shooter and aims it a third of the way up the
     * target's bounding box.
     */
    @Override
    public void performRangedAttack(LivingEntity target, float bowDamageFactor) {
        Arrow arrow = new Arrow(level(), this, new ItemStack(Items.ARROW), null);
        double distanceFactorX = target.getX() - getX();
        double distanceFactorY = target.getBoundingBox().minY + (target.getBbHeight() / 3.0F) - arrow.getY();
        double distanceFactorZ = target.getZ() - getZ();
        // Horizontal distance plus 0.2. It feeds the upward lift below to make up for arrow drop.
        // For example, a target 10 blocks east gives hyp 10.2, which adds about 2.04 to the aim's
        // vertical component.
        double hyp = (float) Math.sqrt(distanceFactorX * distanceFactorX + distanceFactorZ * distanceFactorZ) + 0.2;
        if (getShootSound() != null) playSound(getShootSound(), 1, 1);
        // Speed is 1.6. Inaccuracy is 8 minus the difficulty id, so peaceful gives 8, easy 7,
        // normal 6 and hard 5, and harder worlds aim tighter.
        arrow.shoot(distanceFactorX, distanceFactorY + hyp * 0.2f, distanceFactorZ, 1.6f, 8 - level().getDifficulty().getId());
        level().addFreshEntity(arrow);
    }

    @Override public BaseMobProjectile getNewProjectileInstance() {
        return null;
    }
}
