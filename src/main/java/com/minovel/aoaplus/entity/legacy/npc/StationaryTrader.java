/*
 * Base class for traders that stay at one spot. It registers only trading and looking goals, and
 * each server tick it zeroes movement speed, stops navigation, dismounts, and snaps the entity
 * back horizontally to an anchor position. The anchor is taken on the first server tick, saved to
 * NBT and restored on load, so the spot survives reloads. Push, knockback, fluid push, portal,
 * leash and riding hooks are all disabled, so little moves the trader besides gravity and explicit
 * setPos calls.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.tslat.aoa3.content.entity.ai.trader.TraderFaceCustomerGoal;
import net.tslat.aoa3.content.entity.ai.trader.TraderPlayerTradeGoal;
import net.tslat.aoa3.content.entity.ai.trader.TraderRestockGoal;
import net.tslat.aoa3.content.entity.base.AoATrader;

import org.jetbrains.annotations.Nullable;

public abstract class StationaryTrader extends AoATrader {

    /**
     * NBT key for the anchor, stored as a compound with x, y and z doubles.
     */
    private static final String ANCHOR = "aoaplus_anchor";

    /**
     * Null until the first server tick or a load that finds the key. Nothing in this class clears
     * it.
     */
    @Nullable
    private Vec3 anchor;

    protected StationaryTrader(EntityType<? extends AoATrader> type, Level level) {
        super((EntityType) type, level);
    }

    @Override
    protected void registerGoals() {
        // There is no wandering or pathing goal. FloatGoal at priority 0 keeps the trader
        // surfacing in water.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new TraderPlayerTradeGoal(this));
        this.goalSelector.addGoal(1, new TraderFaceCustomerGoal(this));
        this.goalSelector.addGoal(3, new LookAtPlayerGoal(this, Player.class, 8.0F, 1.0F));
        this.goalSelector.addGoal(3, new TraderRestockGoal(this));
        this.goalSelector.addGoal(5, new RandomLookAroundGoal(this));
    }

    @Override
    public void tick() {
        super.tick();

        // The clamps below act on server state only, so the client runs just the base tick.
        if (this.level().isClientSide)
            return;

        AttributeInstance movement = this.getAttribute(Attributes.MOVEMENT_SPEED);
        // Base speed is forced back to zero every tick, so anything that raises it is undone one
        // tick later.
        if (movement != null && movement.getBaseValue() != 0.0D)
            movement.setBaseValue(0.0D);

        this.getNavigation().stop();

        if (this.isPassenger())
            this.stopRiding();

        // Remember the first server-side position and snap back to it horizontally whenever displaced
        if (this.anchor == null) {
            this.anchor = this.position();
        } else {
            double dx = this.getX() - this.anchor.x;
            double dz = this.getZ() - this.anchor.z;

            // The threshold compares squared distance with 0.01, which means 0.1 blocks. For
            // example, dx 0.2 and dz 0 give 0.04 and the trader is snapped back, while dx 0.05
            // gives 0.0025 and is left alone. Y is kept so the trader can still fall or float.
            if (dx * dx + dz * dz > 0.01D)
                this.setPos(this.anchor.x, this.getY(), this.anchor.z);
        }

        Vec3 delta = this.getDeltaMovement();
        // Clearing horizontal velocity after the snap stops leftover motion from carrying the
        // trader off on the next move step. Vertical velocity is kept for gravity.
        if (delta.x != 0.0D || delta.z != 0.0D)
            this.setDeltaMovement(0.0D, delta.y, 0.0D);
    }

    @Override
    public boolean isPushable() {
        return false;
    }

    /**
     * This and the next two overrides are empty, so entity pushes, direct pushes and knockback
     * have no effect. The tick snap handles any displacement that still happens.
     */
    @Override
    public void push(Entity entity) {
    }

    @Override
    public void push(double x, double y, double z) {
    }

    @Override
    public void knockback(double strength, double x, double z) {
    }

    @Override
    public boolean isPushedByFluid() {
        return false;
    }

    /**
     * Refusing portals, leashes and riding keeps the trader from being moved in ways that would
     * fight the anchor.
     */
    @Override
    public boolean canUsePortal(boolean allowPassengers) {
        return false;
    }

    @Override
    public boolean canBeLeashed() {
        return false;
    }

    @Override
    public boolean startRiding(Entity vehicle, boolean force) {
        return false;
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);

        // Nothing is written while the anchor is null. A trader saved before its first server tick
        // therefore takes a fresh anchor from its loaded position.
        if (this.anchor != null) {
            CompoundTag anchorTag = new CompoundTag();
            anchorTag.putDouble("x", this.anchor.x);
            anchorTag.putDouble("y", this.anchor.y);
            anchorTag.putDouble("z", this.anchor.z);
            tag.put(ANCHOR, anchorTag);
        }
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);

        // Without the key, the anchor stays null and is taken on the first server tick. With it,
        // the saved y is read but only x and z are enforced.
        if (tag.contains(ANCHOR)) {
            CompoundTag anchorTag = tag.getCompound(ANCHOR);
            this.anchor = new Vec3(anchorTag.getDouble("x"), anchorTag.getDouble("y"), anchorTag.getDouble("z"));
        }
    }
}
