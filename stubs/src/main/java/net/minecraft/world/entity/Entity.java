// Stand-in for Minecraft: net.minecraft.world.entity.Entity, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Portal;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps position, rotation, motion, dimensions, riding, tags, fire and persistent data. Movement is
 * plain: a move adds the motion to the position and stops on the top of a colliding block below.
 */
public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

    private final EntityType<?> type;
    private Level level;
    private int id = ENTITY_COUNTER.incrementAndGet();
    protected UUID uuid = UUID.randomUUID();
    protected final RandomSource random = RandomSource.create();
    protected final SynchedEntityData entityData;

    public int tickCount;
    public double xo, yo, zo;
    public double xOld, yOld, zOld;
    public float yRotO, xRotO;
    public boolean horizontalCollision, verticalCollision;
    public boolean hurtMarked;
    public boolean hasImpulse;
    public float fallDistance;
    public boolean noPhysics;

    private Vec3 position = Vec3.ZERO;
    private BlockPos blockPosition = BlockPos.ZERO;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private EntityDimensions dimensions;
    private AABB bb;
    private boolean onGround;
    private float walkDist;
    private float nextStep = 1.0F;
    @Nullable private RemovalReason removalReason;
    private CompoundTag persistentData;
    private final Set<String> tags = new HashSet<>();
    @Nullable private Component customName;
    /**
     * Plain fields here; Minecraft keeps invisible, silent, no-gravity, sneaking and sprinting in
     * synched entity data so clients see them.
     */
    private boolean invulnerable, silent, noGravity, invisible, shiftKeyDown, sprinting;
    private int remainingFireTicks;
    @Nullable private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();
    /** While a dying entity drops its loot, the drops are kept here for LivingDropsEvent. */
    @Nullable protected java.util.List<ItemEntity> capturedDrops;
    @Nullable private Portal portal;
    @Nullable private BlockPos portalEntrancePos;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.dimensions = type.getDimensions();
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
        defineSynchedData(builder);
        this.entityData = builder.build();
        setPos(0.0, 0.0, 0.0);
    }

    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);

    protected abstract void readAdditionalSaveData(CompoundTag tag);

    protected abstract void addAdditionalSaveData(CompoundTag tag);

    // ---- identity ----

    public EntityType<?> getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public UUID getUUID() {
        return uuid;
    }

    public Level level() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    @Nullable
    public MinecraftServer getServer() {
        return level.getServer();
    }

    public RandomSource getRandom() {
        return random;
    }

    public DamageSources damageSources() {
        return level.damageSources();
    }

    // ---- names ----

    public Component getName() {
        return customName != null ? customName : getTypeName();
    }

    protected Component getTypeName() {
        return type.getDescription();
    }

    public Component getDisplayName() {
        return getName();
    }

    public boolean hasCustomName() {
        return customName != null;
    }

    public void setCustomName(@Nullable Component name) {
        this.customName = name;
    }

    // ---- position and rotation ----

    public double getX() {
        return position.x;
    }

    public double getY() {
        return position.y;
    }

    public double getZ() {
        return position.z;
    }

    /** Height at this fraction of the bounding box (0 feet, 1 top). */
    public double getY(double fraction) {
        return position.y + getBbHeight() * fraction;
    }

    public double getRandomX(double scale) {
        return getX() + getBbWidth() * (2.0 * random.nextDouble() - 1.0) * scale;
    }

    public double getRandomZ(double scale) {
        return getZ() + getBbWidth() * (2.0 * random.nextDouble() - 1.0) * scale;
    }

    public Vec3 position() {
        return position;
    }

    public BlockPos blockPosition() {
        return blockPosition;
    }

    /**
     * Probes 0.2 below the feet, as Minecraft's getOnPosLegacy does; Minecraft's getOnPos looks
     * just below the feet and prefers the block the entity stands on.
     */
    public BlockPos getOnPos() {
        return BlockPos.containing(getX(), getY() - 0.2, getZ());
    }

    public void setPos(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
        this.blockPosition = BlockPos.containing(x, y, z);
        this.bb = dimensions.makeBoundingBox(x, y, z);
    }

    public void setPos(Vec3 pos) {
        setPos(pos.x, pos.y, pos.z);
    }

    public float getYRot() {
        return yRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public float getXRot() {
        return xRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    protected void setRot(float yRot, float xRot) {
        this.yRot = yRot % 360.0F;
        this.xRot = xRot % 360.0F;
    }

    /**
     * Returns the body yaw here; Minecraft's base Entity returns 0, and LivingEntity keeps a
     * separate head yaw.
     */
    public float getYHeadRot() {
        return yRot;
    }

    public void setYHeadRot(float yHeadRot) {
    }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        this.xo = this.xOld = x;
        this.yo = this.yOld = y;
        this.zo = this.zOld = z;
        setYRot(yRot);
        setXRot(xRot);
        this.yRotO = yRot;
        this.xRotO = xRot;
    }

    public void moveTo(double x, double y, double z) {
        moveTo(x, y, z, getYRot(), getXRot());
    }

    public void moveTo(Vec3 pos) {
        moveTo(pos.x, pos.y, pos.z);
    }

    public void moveTo(BlockPos pos, float yRot, float xRot) {
        moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, yRot, xRot);
    }

    /**
     * Passengers are not moved along and this also runs on the client, unlike Minecraft, which
     * teleports only on the server and carries passengers.
     */
    public void teleportTo(double x, double y, double z) {
        moveTo(x, y, z, getYRot(), getXRot());
    }

    /** Unit vector of where the entity looks. */
    public Vec3 getLookAngle() {
        return calculateViewVector(getXRot(), getYRot());
    }

    protected final Vec3 calculateViewVector(float xRot, float yRot) {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        double cosPitch = Math.cos(pitch);
        return new Vec3(Math.sin(yaw) * cosPitch, -Math.sin(pitch), Math.cos(yaw) * cosPitch);
    }

    public double distanceToSqr(double x, double y, double z) {
        double dx = getX() - x, dy = getY() - y, dz = getZ() - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double distanceToSqr(Entity other) {
        return distanceToSqr(other.position());
    }

    public double distanceToSqr(Vec3 pos) {
        return distanceToSqr(pos.x, pos.y, pos.z);
    }

    // ---- size ----

    public EntityDimensions getDimensions(Pose pose) {
        return getDefaultDimensions(pose);
    }

    public EntityDimensions getDefaultDimensions(Pose pose) {
        return type.getDimensions();
    }

    /**
     * Always STANDING, with no setPose; Minecraft reads the pose from synched data.
     */
    public Pose getPose() {
        return Pose.STANDING;
    }

    public void refreshDimensions() {
        this.dimensions = getDimensions(getPose());
        this.bb = dimensions.makeBoundingBox(getX(), getY(), getZ());
    }

    public AABB getBoundingBox() {
        return bb;
    }

    public float getBbWidth() {
        return dimensions.width();
    }

    public float getBbHeight() {
        return dimensions.height();
    }

    public float getEyeHeight() {
        return dimensions.eyeHeight();
    }

    public double getEyeY() {
        return getY() + getEyeHeight();
    }

    public Vec3 getEyePosition() {
        return new Vec3(getX(), getEyeY(), getZ());
    }

    // ---- motion ----

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public void setDeltaMovement(double x, double y, double z) {
        setDeltaMovement(new Vec3(x, y, z));
    }

    public void push(double x, double y, double z) {
        setDeltaMovement(deltaMovement.add(x, y, z));
        this.hasImpulse = true;
    }

    /** Pushes both entities apart, as when they overlap. */
    public void push(Entity other) {
        // Entities with noPhysics are pushed too; Minecraft skips the push when either entity has
        // noPhysics.
        if (isPassengerOfSameVehicle(other)) return;
        double dx = other.getX() - getX();
        double dz = other.getZ() - getZ();
        double max = Math.max(Math.abs(dx), Math.abs(dz));
        if (max < 0.01) return;
        double dist = Math.sqrt(max);
        dx /= dist;
        dz /= dist;
        double f = Math.min(1.0, 1.0 / dist) * 0.05;
        dx *= f;
        dz *= f;
        if (!isVehicle() && isPushable()) push(-dx, 0.0, -dz);
        if (!other.isVehicle() && other.isPushable()) other.push(dx, 0.0, dz);
    }

    public boolean isPushable() {
        return false;
    }

    public boolean isPushedByFluid() {
        return true;
    }

    /** Whether blasts leave this entity alone. */
    public boolean ignoreExplosion(net.minecraft.world.level.Explosion explosion) {
        return false;
    }

    public boolean isPickable() {
        return false;
    }

    public boolean onGround() {
        return onGround;
    }

    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }

    public boolean isNoGravity() {
        return noGravity;
    }

    public void setNoGravity(boolean noGravity) {
        this.noGravity = noGravity;
    }

    protected double getDefaultGravity() {
        return 0.0;
    }

    public final double getGravity() {
        return isNoGravity() ? 0.0 : getDefaultGravity();
    }

    /** Adds the motion to the position; a fall stops on the top of a colliding block, a colliding block beside stops that axis. */
    public void move(MoverType type, Vec3 motion) {
        // The MoverType is ignored, landing is tested only in the single block holding the new
        // feet position, and nothing stops upward motion; Minecraft collides the whole box against
        // every shape along the move, steps up small ledges and limits piston moves.
        double hx = motion.x, hz = motion.z;
        if (!noPhysics) {
            AABB box = getBoundingBox().inflate(-1.0E-7);
            if (hx != 0.0 && !level.noCollision(this, box.move(hx, 0.0, 0.0))) hx = 0.0;
            if (hz != 0.0 && !level.noCollision(this, box.move(hx, 0.0, hz))) hz = 0.0;
        }
        this.horizontalCollision = hx != motion.x || hz != motion.z;
        if (horizontalCollision) setDeltaMovement(hx == motion.x ? deltaMovement.x : 0.0, deltaMovement.y, hz == motion.z ? deltaMovement.z : 0.0);
        double nx = getX() + hx;
        double ny = getY() + motion.y;
        double nz = getZ() + hz;
        boolean landed = false;
        if (!noPhysics && motion.y < 0.0) {
            BlockPos below = BlockPos.containing(nx, ny, nz);
            BlockState state = level.getBlockState(below);
            net.minecraft.world.phys.shapes.VoxelShape shape = state.getCollisionShape(level, below);
            if (!shape.isEmpty() && ny < below.getY() + shape.max(net.minecraft.core.Direction.Axis.Y)) {
                ny = below.getY() + shape.max(net.minecraft.core.Direction.Axis.Y);
                landed = true;
            }
        }
        this.verticalCollision = landed;
        if (landed) {
            setDeltaMovement(deltaMovement.x, 0.0, deltaMovement.z);
        }
        double fell = getY() - ny;
        setPos(nx, ny, nz);
        checkFallDamage(fell, landed);
        // onGround stays true while motion.y is 0 even with no block below, whereas Minecraft sets
        // it on each move from a downward collision.
        setOnGround(landed || (onGround && motion.y == 0.0));
        double horizontal = Math.sqrt(motion.x * motion.x + motion.z * motion.z);
        if (onGround && horizontal > 0.0 && !isSilent()) {
            walkDist += (float) horizontal * 0.6F;
            if (walkDist > nextStep) {
                nextStep = walkDist + 1.0F;
                BlockPos on = getOnPos();
                BlockState state = level.getBlockState(on);
                if (!state.isAir()) playStepSound(on, state);
            }
        }
    }

    private void checkFallDamage(double fell, boolean landed) {
        if (landed) {
            // Goes straight to causeFallDamage, skipping the block's fallOn, through which blocks
            // such as hay or slime change fall damage in Minecraft.
            if (fallDistance > 0.0F) causeFallDamage(fallDistance, 1.0F, damageSources().fall());
            resetFallDistance();
        } else if (fell > 0.0) {
            fallDistance += (float) fell;
        }
    }

    /**
     * Passengers are not told of the fall, unlike Minecraft's base Entity, which passes it on to
     * them.
     */
    public boolean causeFallDamage(float distance, float multiplier, DamageSource source) {
        return false;
    }

    public void resetFallDistance() {
        this.fallDistance = 0.0F;
    }

    /**
     * Scales the motion itself, compounding on repeated calls; Minecraft stores the multiplier and
     * applies it only to the next move.
     */
    public void makeStuckInBlock(BlockState state, Vec3 multiplier) {
        resetFallDistance();
        setDeltaMovement(deltaMovement.multiply(multiplier.x, multiplier.y, multiplier.z));
    }

    public void onInsideBlock(BlockState state) {
    }

    public BlockState getInBlockState() {
        return level.getBlockState(blockPosition());
    }

    /**
     * Looks only at the fluid in the block at the entity's position; Minecraft tracks whether any
     * part of the box touches water.
     */
    public boolean isInWater() {
        return level.getFluidState(blockPosition()).is(FluidTags.WATER);
    }

    // ---- ticking ----

    public void tick() {
        baseTick();
    }

    public void baseTick() {
        this.xOld = this.xo = getX();
        this.yOld = this.yo = getY();
        this.zOld = this.zo = getZ();
        this.yRotO = getYRot();
        this.xRotO = getXRot();
        // Burning hurts with generic damage here, and fire-immune entities burn off one tick at a
        // time; Minecraft uses its on-fire damage type and burns fire-immune entities off four
        // ticks at a time.
        if (remainingFireTicks > 0) {
            remainingFireTicks--;
            if (!level.isClientSide && remainingFireTicks % 20 == 0 && !fireImmune()) {
                hurt(damageSources().generic(), 1.0F);
            }
        }
        // Only water is checked; Minecraft's tick also sets entities in lava alight and hurts
        // them.
        if (isInWater()) clearFire();
        if (getY() < level.getMinBuildHeight() - 64) onBelowWorld();
        checkInsideBlocks();
        handlePortal();
        // Raised at the end of baseTick, so a subclass tick that skips super never counts;
        // Minecraft's level raises it before each tick call.
        tickCount++;
    }

    /** Tells each block the entity's box is in that the entity is inside it, then the entity (onInsideBlock). */
    protected void checkInsideBlocks() {
        AABB box = getBoundingBox().inflate(-1.0E-7);
        BlockPos min = BlockPos.containing(box.minX, box.minY, box.minZ), max = BlockPos.containing(box.maxX, box.maxY, box.maxZ);
        for (BlockPos pos : BlockPos.betweenClosed(min, max)) {
            if (isRemoved()) return;
            BlockState state = level.getBlockState(pos);
            state.entityInside(level, pos, this);
            onInsideBlock(state);
        }
    }

    /** An entity standing in a portal crosses to the portal's destination (the stand-in has no wait). */
    protected void handlePortal() {
        if (portal == null || !(level instanceof ServerLevel server)) return;
        Portal through = portal;
        portal = null;
        DimensionTransition transition = through.getPortalDestination(server, this, portalEntrancePos);
        if (transition != null) changeDimension(transition);
    }

    /** Moves this entity to the transition's level and position. */
    @Nullable
    public Entity changeDimension(DimensionTransition transition) {
        // Moves this same object and leaves it unremoved; Minecraft makes a copy in the new level,
        // removes the old one as CHANGED_DIMENSION and returns the copy.
        if (transition.newLevel() != level) {
            if (level instanceof ServerLevel from) from.removeEntityImmediately(this);
            level = transition.newLevel();
            transition.newLevel().addFreshEntity(this);
        }
        moveTo(transition.pos().x, transition.pos().y, transition.pos().z, transition.yRot(), transition.xRot());
        setDeltaMovement(transition.speed());
        transition.postDimensionTransition().onTransition(this);
        return this;
    }

    protected void onBelowWorld() {
        discard();
    }

    // ---- damage and fire ----

    public boolean hurt(DamageSource source, float amount) {
        if (isInvulnerableTo(source)) return false;
        markHurt();
        return false;
    }

    protected void markHurt() {
        this.hurtMarked = true;
    }

    public boolean isInvulnerableTo(DamageSource source) {
        // Invulnerability blocks every source here; Minecraft lets bypasses_invulnerability
        // sources and creative players through, and also makes fire-immune entities invulnerable
        // to fire damage.
        return isRemoved() || invulnerable;
    }

    public void setInvulnerable(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public boolean fireImmune() {
        return type.fireImmune();
    }

    public void igniteForSeconds(float seconds) {
        igniteForTicks((int) (seconds * 20.0F));
    }

    public void igniteForTicks(int ticks) {
        if (!fireImmune() && remainingFireTicks < ticks) remainingFireTicks = ticks;
    }

    public boolean isOnFire() {
        return remainingFireTicks > 0;
    }

    public void clearFire() {
        this.remainingFireTicks = 0;
    }

    public void thunderHit(ServerLevel level, LightningBolt bolt) {
        igniteForSeconds(8.0F);
        // Generic damage here instead of Minecraft's lightning bolt damage type.
        hurt(damageSources().generic(), 5.0F);
    }

    // ---- removal ----

    public boolean isAlive() {
        return !isRemoved();
    }

    public boolean isRemoved() {
        return removalReason != null;
    }

    @Nullable
    public RemovalReason getRemovalReason() {
        return removalReason;
    }

    /** Marks the entity removed; the level drops removed entities. */
    public void remove(RemovalReason reason) {
        if (removalReason == null) removalReason = reason;
        ejectPassengers();
        // Leaves the vehicle for every reason; Minecraft does so only for KILLED and DISCARDED, so
        // unloaded entities keep their vehicle.
        stopRiding();
    }

    public void discard() {
        remove(RemovalReason.DISCARDED);
    }

    public boolean canChangeDimensions(Level from, Level to) {
        return true;
    }

    public boolean canUsePortal(boolean allowPassengers) {
        return (allowPassengers || !isPassenger()) && isAlive();
    }

    /** Remembers the portal the entity stands in; crossing to the other world is the level's job. */
    public void setAsInsidePortal(Portal portal, BlockPos pos) {
        // Stored even right after a crossing, since no portal cooldown is kept; Minecraft ignores
        // portals for a while after an entity travels.
        this.portal = portal;
        this.portalEntrancePos = pos.immutable();
    }

    // ---- tracking ----

    /** A player's client starts (or stops) being sent this entity; nothing is sent in the stand-in. */
    public void startSeenByPlayer(ServerPlayer player) {
    }

    public void stopSeenByPlayer(ServerPlayer player) {
    }

    // ---- riding ----

    @Nullable
    public Entity getVehicle() {
        return vehicle;
    }

    /** The player's right click on the entity; only mobs answer it. */
    public net.minecraft.world.InteractionResult interact(net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) {
        return net.minecraft.world.InteractionResult.PASS;
    }

    public boolean startRiding(Entity vehicle) {
        return startRiding(vehicle, false);
    }

    /**
     * The force flag is ignored and the vehicle is never asked whether it takes this passenger;
     * Minecraft asks unless forced and also refuses riding loops.
     */
    public boolean startRiding(Entity vehicle, boolean force) {
        if (vehicle == this || vehicle == this.vehicle) return false;
        if (isPassenger()) stopRiding();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void stopRiding() {
        if (vehicle != null) {
            Entity old = vehicle;
            vehicle = null;
            old.passengers.remove(this);
        }
    }

    public void ejectPassengers() {
        for (Entity p : new ArrayList<>(passengers)) p.stopRiding();
    }

    public boolean isPassenger() {
        return vehicle != null;
    }

    public boolean isVehicle() {
        return !passengers.isEmpty();
    }

    @Nullable
    public Entity getFirstPassenger() {
        return passengers.isEmpty() ? null : passengers.get(0);
    }

    @Nullable
    public LivingEntity getControllingPassenger() {
        return null;
    }

    public boolean isPassengerOfSameVehicle(Entity other) {
        return vehicle != null && vehicle == other.vehicle;
    }

    public Vec3 getDismountLocationForPassenger(LivingEntity passenger) {
        return new Vec3(getX(), getBoundingBox().maxY, getZ());
    }

    // ---- state flags ----

    public boolean isShiftKeyDown() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public boolean isSprinting() {
        return sprinting;
    }

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean isSilent() {
        return silent;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public boolean isInvisible() {
        return invisible;
    }

    public void setInvisible(boolean invisible) {
        this.invisible = invisible;
    }

    public boolean isSpectator() {
        return false;
    }

    /**
     * Always false; Minecraft compares scoreboard teams.
     */
    public boolean isAlliedTo(Entity other) {
        return false;
    }

    // ---- tags and data ----

    public Set<String> getTags() {
        return tags;
    }

    /**
     * No limit on the number of tags; Minecraft refuses more than 1024.
     */
    public boolean addTag(String tag) {
        return tags.add(tag);
    }

    /** NeoForge: data kept with the entity and saved with it. */
    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    /** Writes position, motion, rotation, tags, persistent data and the subclass data. */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        // Keys differ from Minecraft's: position, motion and rotation go in separate values
        // instead of the Pos, Motion and Rotation lists, tags go in a compound instead of a string
        // list, and custom name, air and passengers are not saved.
        tag.putDouble("X", getX());
        tag.putDouble("Y", getY());
        tag.putDouble("Z", getZ());
        tag.putDouble("MotionX", deltaMovement.x);
        tag.putDouble("MotionY", deltaMovement.y);
        tag.putDouble("MotionZ", deltaMovement.z);
        tag.putFloat("Yaw", getYRot());
        tag.putFloat("Pitch", getXRot());
        tag.putFloat("FallDistance", fallDistance);
        tag.putInt("Fire", remainingFireTicks);
        tag.putBoolean("OnGround", onGround);
        tag.putBoolean("Invulnerable", invulnerable);
        tag.putBoolean("Silent", silent);
        tag.putBoolean("NoGravity", noGravity);
        tag.putUUID("UUID", uuid);
        CompoundTag tagList = new CompoundTag();
        for (String t : tags) tagList.putBoolean(t, true);
        tag.put("Tags", tagList);
        if (persistentData != null) tag.put("NeoForgeData", persistentData.copy());
        addAdditionalSaveData(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        setDeltaMovement(tag.getDouble("MotionX"), tag.getDouble("MotionY"), tag.getDouble("MotionZ"));
        moveTo(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"), tag.getFloat("Yaw"), tag.getFloat("Pitch"));
        fallDistance = tag.getFloat("FallDistance");
        remainingFireTicks = tag.getInt("Fire");
        onGround = tag.getBoolean("OnGround");
        invulnerable = tag.getBoolean("Invulnerable");
        silent = tag.getBoolean("Silent");
        noGravity = tag.getBoolean("NoGravity");
        if (tag.hasUUID("UUID")) uuid = tag.getUUID("UUID");
        tags.clear();
        if (tag.contains("Tags")) tags.addAll(tag.getCompound("Tags").getAllKeys());
        if (tag.contains("NeoForgeData")) persistentData = tag.getCompound("NeoForgeData").copy();
        readAdditionalSaveData(tag);
    }

    // ---- sounds and drops ----

    public SoundSource getSoundSource() {
        return SoundSource.NEUTRAL;
    }

    public void playSound(@Nullable SoundEvent sound, float volume, float pitch) {
        if (sound != null && !isSilent()) {
            level.playSound(null, getX(), getY(), getZ(), sound, getSoundSource(), volume, pitch);
        }
    }

    // Every block sounds like stone underfoot in the stand-in.
    protected void playStepSound(BlockPos pos, BlockState state) {
        playSound(SoundEvents.STONE_STEP, 0.15F, 1.0F);
    }

    @Nullable
    public ItemEntity spawnAtLocation(ItemLike item) {
        return spawnAtLocation(new ItemStack(item), 0.0F);
    }

    @Nullable
    public ItemEntity spawnAtLocation(ItemStack stack) {
        return spawnAtLocation(stack, 0.0F);
    }

    @Nullable
    public ItemEntity spawnAtLocation(ItemStack stack, float yOffset) {
        if (stack.isEmpty() || level.isClientSide) return null;
        ItemEntity drop = new ItemEntity(level, getX(), getY() + yOffset, getZ(), stack);
        drop.setDefaultPickUpDelay();
        if (capturedDrops != null) capturedDrops.add(drop);
        else level.addFreshEntity(drop);
        return drop;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "['" + getName().getString() + "'/" + id + ", x=" + getX() + ", y=" + getY() + ", z=" + getZ() + "]";
    }

    public enum RemovalReason {
        KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION;
    }
}
