/*
 * Defines a rideable, saddleable animal that a player can launch with a charged jump, then steer
 * while it glides down with capped fall speed. Saddle state is a synched boolean saved under the
 * "Saddle" key, and it is dropped as the saddle item by dropEquipment. Right-clicking checks for
 * the saddle item, then food, then an empty hand to mount. onPlayerJump stores a charge in
 * pendingJump, which tickRidden spends on the next grounded tick.
 */
package com.minovel.aoaplus.entity.legacy.animal;

import com.minovel.aoaplus.entity.base.LegacyAnimal;
import com.minovel.aoaplus.registry.AoAPlusEntities;
import com.minovel.aoaplus.registry.LegacySounds;
import com.minovel.aoaplus.registry.NatureBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PlayerRideableJumping;
import net.minecraft.world.entity.Saddleable;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class TrotterEntity extends LegacyAnimal implements Saddleable, PlayerRideableJumping {
    public static final TagKey<Item> FOOD = TagKey.create(
            Registries.ITEM,
            ResourceLocation.fromNamespaceAndPath("aoaplus", "trotter_food")
    );

    /**
     * Synched saddle flag, defined as false in defineSynchedData and read by control, jumping and
     * drop logic.
     */
    private static final EntityDataAccessor<Boolean> SADDLED =
            SynchedEntityData.defineId(TrotterEntity.class, EntityDataSerializers.BOOLEAN);

    public TrotterEntity(EntityType<? extends TrotterEntity> entityType, Level world) {
        super(entityType, world);
        // Sets the mob's own speed value. getRiddenSpeed reads the MOVEMENT_SPEED attribute
        // instead, so this does not affect ridden speed.
        this.setSpeed(1.16F);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(SADDLED, false);
    }

    @Nullable
    @Override
    protected TagKey<Item> getFoodTag() {
        return FOOD;
    }

    @Override
    public boolean isSaddleable() {
        // Only living adults accept a saddle, so mobInteract refuses babies and dying trotters.
        return isAlive() && !isBaby();
    }
    @Override
    public boolean isSaddled() {
        return this.entityData.get(SADDLED);
    }

    @Override
    public void equipSaddle(ItemStack stack, @Nullable SoundSource source) {
        // The flag is set in every case; a null source only skips the sound. The stack is consumed
        // by mobInteract, not here.
        this.entityData.set(SADDLED, true);
        if (source != null) {
            this.level().playSound(null, this, SoundEvents.HORSE_SADDLE, source, 0.6F, 1.1F);
        }
    }

    // ---- Save / Drops -----------------------------------------------------

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putBoolean("Saddle", this.isSaddled());
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // A tag without the key reads as false, so the trotter loads unsaddled.
        this.entityData.set(SADDLED, tag.getBoolean("Saddle"));
    }

    @Override
    protected void dropEquipment() {
        super.dropEquipment();
        if (this.isSaddled()) {
            this.spawnAtLocation(NatureBlocks.TROTTER_SADDLE.get());
        }
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        // Branches run in order: saddle item, food, empty-hand mount. A held saddle item never
        // reaches feeding or mounting, even when saddling is refused.
        ItemStack held = player.getItemInHand(hand);

        // Saddle item -> saddle
        if (held.is(NatureBlocks.TROTTER_SADDLE.get())) {
            if (this.isSaddleable() && !this.isSaddled()) {
                if (!this.level().isClientSide) {
                    this.equipSaddle(held, SoundSource.NEUTRAL);
                    held.consume(1, player);
                }
                return InteractionResult.sidedSuccess(this.level().isClientSide);
            }
            return InteractionResult.PASS;
        }

        // Feed
        if (this.isFood(held)) {
            // Heals 4 only when hurt and not in love. Otherwise the food goes to the base class
            // handling.
            if (this.getHealth() < this.getMaxHealth() && !this.isInLove()) {
                if (!this.level().isClientSide) {
                    this.heal(4.0F);
                    this.usePlayerItem(player, hand, held);
                    this.playSound(SoundEvents.HORSE_EAT, 0.8F, 1.1F);
                }
                return InteractionResult.sidedSuccess(this.level().isClientSide);
            }
            return super.mobInteract(player, hand);
        }

        // Mount
        if (held.isEmpty() && !this.isBaby() && !this.isVehicle() && !player.isSecondaryUseActive()) {
            if (!this.level().isClientSide) {
                player.startRiding(this);
            }
            return InteractionResult.sidedSuccess(this.level().isClientSide);
        }

        return super.mobInteract(player, hand);
    }

    // ---- Riding -----------------------------------------------------------

    @Override
    @Nullable
    public LivingEntity getControllingPassenger() {
        // Control goes to the first passenger only when it is a player and a saddle is on;
        // otherwise nobody steers.
        return (this.isSaddled() && this.getFirstPassenger() instanceof Player p) ? p : null;
    }


    private float pendingJump = 0F;
    /**
     * Height reached above jumpStartY during the current jump. It is NaN until the first launch
     * and reset to 0 at each launch.
     */
    public double airApex = Double.NaN;
    private double jumpStartY;

    @Override
    public void onPlayerJump(int power) {
        // Power is divided by 90, capped at 1, then raised to at least 0.55. For example, 45 gives
        // 0.5, which becomes 0.55, while 81 gives 0.9.
        if (this.isSaddled() && power > 0) {
            float t = power >= 90 ? 1f : power / 90f;
            pendingJump = Math.max(0.55f, Math.min(1f, t));
        }
    }
    @Override
    public boolean canJump() { return this.isSaddled(); }
    @Override
    public void handleStartJump(int power) { }
    @Override
    public void handleStopJump() { }

    public static final double JUMP_V = 0.72;
    public static final double ASCENT_G = 0.045;
    public static final double GLIDE_VY = -0.11;
    public static final double AIR_SPEED = 0.43;

    @Override
    protected double getDefaultGravity() {
        // Lighter gravity holds only while ridden, airborne and rising. Once falling, base gravity
        // returns and tickRidden caps the fall at GLIDE_VY.
        return (this.isVehicle() && !this.onGround() && this.getDeltaMovement().y > 0) ? ASCENT_G : super.getDefaultGravity();
    }

    @Override
    public boolean causeFallDamage(float dist, float mult, DamageSource src) { return false; }

    @Override
    protected void tickRidden(Player player, Vec3 input) {
        super.tickRidden(player, input);
        this.setRot(player.getYRot(), player.getXRot() * 0.5F);
        float yRot = this.getYRot();
        this.yHeadRot = yRot;
        this.yBodyRot = yRot;
        this.yRotO = yRot;

        Vec3 v = this.getDeltaMovement();

        // Jump on grounded
        if (pendingJump > 0F && this.onGround()) {
            jumpStartY = this.getY();
            airApex = 0;
            this.setDeltaMovement(v.x, JUMP_V * Math.sqrt(pendingJump), v.z);
            this.hasImpulse = true;
            pendingJump = 0F;
            this.playSound(SoundEvents.CHICKEN_EGG, 0.6F, 0.7F);
            return;
        }
        // Unspent charge is discarded each tick, so a jump released mid-air does not fire on
        // landing.
        pendingJump = 0F;

        // In air: glide with WASD steering
        if (!this.onGround()) {
            if (!Double.isNaN(airApex)) airApex = Math.max(airApex, this.getY() - jumpStartY);
            // Caps the fall, so a speed of -0.3 becomes -0.11. Upward speed is kept.
            double vy = Math.max(v.y, GLIDE_VY);
            float fwd = player.zza;
            float str = player.xxa;
            if (fwd != 0F || str != 0F) {
                float yaw = this.getYRot() * Mth.DEG_TO_RAD;
                double fx = -Mth.sin(yaw), fz = Mth.cos(yaw);
                // Backward input is ignored and strafing is weighted at 40%. At yaw 0, forward
                // input 1 gives a target of (0, 0.43), and strafe 1 alone gives an x target of
                // 0.172.
                double tx = (fx * Math.max(0F, fwd) + fz * str * 0.40) * AIR_SPEED;
                double tz = (fz * Math.max(0F, fwd) - fx * str * 0.40) * AIR_SPEED;
                // Horizontal speed moves 35% of the way to the target each tick, so from rest it
                // reaches about 0.15 after one tick.
                this.setDeltaMovement(v.x + (tx - v.x) * 0.35, vy, v.z + (tz - v.z) * 0.35);
            } else {
                this.setDeltaMovement(v.x, vy, v.z);
            }
            // Cleared every airborne tick, so neither rider nor trotter builds up fall distance
            // while gliding.
            this.fallDistance = 0F;
            player.fallDistance = 0F;
        }
    }

    @Override
    protected Vec3 getRiddenInput(Player player, Vec3 input) {
        float fwd = player.zza, str = player.xxa * 0.5f;
        // Zero and backward input are scaled to 25%, so -0.98 becomes -0.245. Strafing is halved.
        if (fwd <= 0f) fwd *= 0.25f;
        return new Vec3(str, 0.0, fwd);
    }

    @Override
    protected float getRiddenSpeed(Player player) {
        return (float) this.getAttributeValue(Attributes.MOVEMENT_SPEED) * 0.75f;
    }

    @Override
    public Vec3 getDismountLocationForPassenger(LivingEntity passenger) {
        return super.getDismountLocationForPassenger(passenger);
    }

    // ---- Breeding / Sounds ------------------------------------------------

    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) {
        return AoAPlusEntities.TROTTER.get().create(level);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_TROTTER_AMBIENT.get();
    }

    @Nullable
    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_TROTTER_DEATH.get();
    }

    @Nullable
    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_TROTTER_HURT.get();
    }

    @Override
    public void tick() {
        super.tick();
        // Every 140 ticks without a rider, vertical speed is scaled by 1.2, so -0.08 becomes
        // -0.096.
        if (tickCount % 140 == 0 && !this.isVehicle()) {
            this.setDeltaMovement(this.getDeltaMovement().multiply(1.0, 1.20, 1.0));
        }
    }
}
