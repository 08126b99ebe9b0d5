// Stand-in for Minecraft: net.minecraft.world.entity.Mob, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * Keeps the target, goals, navigation, restriction, persistence and drop chances. Each server tick runs the target
 * and goal selectors, the mob's own AI step, then the navigation (a straight line) and the move control.
 */
public abstract class Mob extends LivingEntity {
    protected final GoalSelector goalSelector = new GoalSelector();
    protected final GoalSelector targetSelector = new GoalSelector();
    protected MoveControl moveControl;
    protected PathNavigation navigation;
    private final Sensing sensing;
    @Nullable private LivingEntity target;
    private boolean persistenceRequired;
    private boolean aggressive;
    private BlockPos restrictCenter = BlockPos.ZERO;
    private float restrictRadius = -1.0F;
    private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
    public int ambientSoundTime;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.moveControl = new MoveControl(this);
        this.navigation = createNavigation(level);
        this.sensing = new Sensing(this);
        for (EquipmentSlot slot : EquipmentSlot.values()) dropChances.put(slot, 0.085F);
        if (level != null && !level.isClientSide) registerGoals();
    }

    public static AttributeSupplier.Builder createMobAttributes() {
        return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0);
    }

    protected void registerGoals() {
    }

    protected PathNavigation createNavigation(Level level) {
        return new PathNavigation(this, level);
    }

    public PathNavigation getNavigation() {
        return navigation;
    }

    public MoveControl getMoveControl() {
        return moveControl;
    }

    public Sensing getSensing() {
        return sensing;
    }

    // ---- target ----

    @Nullable
    public LivingEntity getTarget() {
        return target;
    }

    public void setTarget(@Nullable LivingEntity target) {
        this.target = target;
    }

    public boolean isAggressive() {
        return aggressive;
    }

    public void setAggressive(boolean aggressive) {
        this.aggressive = aggressive;
    }

    /** The target's box meets the mob's box grown by about 0.83 blocks sideways. */
    public boolean isWithinMeleeAttackRange(LivingEntity target) {
        return getBoundingBox().inflate(0.83, 0.0, 0.83).intersects(target.getBoundingBox());
    }

    /** A melee hit for the ATTACK_DAMAGE attribute. */
    @Override
    public boolean doHurtTarget(Entity target) {
        float damage = (float) getAttributeValue(Attributes.ATTACK_DAMAGE);
        boolean hit = target.hurt(damageSources().mobAttack(this), damage);
        if (hit) setLastHurtMob(target);
        return hit;
    }

    // ---- restriction and persistence ----

    public void restrictTo(BlockPos center, int radius) {
        this.restrictCenter = center;
        this.restrictRadius = radius;
    }

    public boolean isWithinRestriction() {
        return isWithinRestriction(blockPosition());
    }

    public boolean isWithinRestriction(BlockPos pos) {
        return restrictRadius == -1.0F || restrictCenter.distSqr(pos) < restrictRadius * restrictRadius;
    }

    public boolean hasRestriction() {
        return restrictRadius != -1.0F;
    }

    public BlockPos getRestrictCenter() {
        return restrictCenter;
    }

    public float getRestrictRadius() {
        return restrictRadius;
    }

    public void setPersistenceRequired() {
        this.persistenceRequired = true;
    }

    public boolean isPersistenceRequired() {
        return persistenceRequired;
    }

    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        return true;
    }

    /** Without persistence, a mob more than 128 blocks from every player of its level is removed when removeWhenFarAway says so. */
    public void checkDespawn() {
        if (persistenceRequired || level().players().isEmpty()) return;
        double nearest = Double.MAX_VALUE;
        for (Player p : level().players()) if (!p.isSpectator()) nearest = Math.min(nearest, distanceToSqr(p));
        if (nearest > 128.0 * 128.0 && removeWhenFarAway(nearest)) {
            standin.WorldLog.say(standin.WorldLog.name(this) + " despawned, " + (int) Math.sqrt(nearest) + " blocks from the nearest player");
            discard();
        }
    }

    protected boolean shouldDespawnInPeaceful() {
        return false;
    }

    public boolean canBeLeashed() {
        return true;
    }

    public void setDropChance(EquipmentSlot slot, float chance) {
        dropChances.put(slot, chance);
    }

    // ---- spawning ----

    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData data) {
        return data;
    }

    /** Free of liquid at the mob's box. */
    public boolean checkSpawnObstruction(LevelReader level) {
        return level.getFluidState(blockPosition()).isEmpty();
    }

    /** The block below must not be air. */
    public static boolean checkMobSpawnRules(EntityType<?> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return !level.getBlockState(pos.below()).isAir();
    }

    // ---- interaction ----

    /** The player's right click; the mob decides in mobInteract. */
    public InteractionResult interact(Player player, InteractionHand hand) {
        if (!isAlive()) return InteractionResult.PASS;
        return mobInteract(player, hand);
    }

    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    // ---- ticking ----

    @Override
    public void baseTick() {
        super.baseTick();
        if (isAlive() && random.nextInt(1000) < ambientSoundTime++) {
            ambientSoundTime = -getAmbientSoundInterval();
            playAmbientSound();
        }
    }

    @Override
    public void aiStep() {
        if (!level().isClientSide && !isDeadOrDying()) {
            if (shouldDespawnInPeaceful() && level().getDifficulty() == Difficulty.PEACEFUL) discard();
            else checkDespawn();
            targetSelector.tick();
            goalSelector.tick();
            customServerAiStep();
            navigation.tick();
            moveControl.tick();
        }
        super.aiStep();
    }

    protected void customServerAiStep() {
    }

    // ---- sounds ----

    @Nullable
    protected SoundEvent getAmbientSound() {
        return null;
    }

    public int getAmbientSoundInterval() {
        return 80;
    }

    public void playAmbientSound() {
        playSound(getAmbientSound(), getSoundVolume(), getVoicePitch());
    }

    // ---- save data ----

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putBoolean("PersistenceRequired", persistenceRequired);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        persistenceRequired = tag.getBoolean("PersistenceRequired");
    }
}
