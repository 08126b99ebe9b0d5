// Stand-in for Minecraft: net.minecraft.world.entity.LivingEntity, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

/**
 * Keeps health, attributes, effects, equipment, the last attacker and the body/head rotation.
 * Movement is the plain Entity movement with gravity and friction.
 */
public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Brain<?> brain = new Brain<>();
    private float health;
    protected boolean dead;
    public int hurtTime;
    public int deathTime;
    public int invulnerableTime;
    protected float lastHurt;
    public boolean swinging;
    public int swingTime;
    @Nullable public InteractionHand swingingArm;
    public float yBodyRot, yBodyRotO;
    public float yHeadRot, yHeadRotO;
    public float xxa, yya, zza;
    private float speed;
    @Nullable private LivingEntity lastHurtByMob;
    @Nullable protected Player lastHurtByPlayer;
    private int lastHurtByMobTimestamp;
    @Nullable private Entity lastHurtMob;
    private int lastHurtMobTimestamp;
    @Nullable private ItemStack useItem;
    @Nullable private InteractionHand useHand;
    private int useItemRemaining;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.getSupplier(type);
        if (supplier == null) throw new IllegalStateException("No attributes registered for " + BuiltInRegistries.ENTITY_TYPE.getKey(type));
        this.attributes = new AttributeMap(supplier);
        this.health = getMaxHealth();
        for (EquipmentSlot slot : EquipmentSlot.values()) equipment.put(slot, ItemStack.EMPTY);
        refreshDimensions();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder()
                .add(Attributes.MAX_HEALTH)
                .add(Attributes.KNOCKBACK_RESISTANCE)
                .add(Attributes.ARMOR)
                .add(Attributes.MOVEMENT_SPEED)
                .add(Attributes.SCALE);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    // ---- attributes ----

    public AttributeMap getAttributes() {
        return attributes;
    }

    @Nullable
    public AttributeInstance getAttribute(Holder<Attribute> attribute) {
        return attributes.getInstance(attribute);
    }

    public double getAttributeValue(Holder<Attribute> attribute) {
        return attributes.getValue(attribute);
    }

    public float getScale() {
        AttributeInstance scale = getAttribute(Attributes.SCALE);
        return scale == null ? 1.0F : (float) scale.getValue();
    }

    @Override
    public EntityDimensions getDimensions(Pose pose) {
        return getDefaultDimensions(pose).scale(getScale());
    }

    // ---- health ----

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, getMaxHealth()));
    }

    public float getMaxHealth() {
        return (float) getAttributeValue(Attributes.MAX_HEALTH);
    }

    public void heal(float amount) {
        // No LivingHealEvent is posted here, unlike NeoForge.
        if (getHealth() > 0.0F) setHealth(getHealth() + amount);
    }

    public boolean isDeadOrDying() {
        return getHealth() <= 0.0F;
    }

    @Override
    public boolean isAlive() {
        return !isRemoved() && getHealth() > 0.0F;
    }

    public boolean isBaby() {
        return false;
    }

    /** Damage after the invulnerability window; the hurt and death sounds play, and death follows at 0 health. */
    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (isInvulnerableTo(source) || level().isClientSide || isDeadOrDying()) return false;
        // A cancelled LivingIncomingDamageEvent still deals its damage here, unlike NeoForge,
        // which stops the hit.
        amount = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount)).getAmount();
        float before = getHealth();
        boolean fullHit = true;
        // Minecraft lets damage tagged bypasses_cooldown skip this window; this stub does not.
        if (invulnerableTime > 10) {
            if (amount <= lastHurt) return false;
            actuallyHurt(source, amount - lastHurt);
            lastHurt = amount;
            fullHit = false;
        } else {
            lastHurt = amount;
            invulnerableTime = 20;
            actuallyHurt(source, amount);
            hurtTime = 10;
        }
        // Unlike Minecraft, no shield blocks the hit and the attacker gives no knockback.
        Entity attacker = source.getEntity();
        if (attacker instanceof LivingEntity living && attacker != this) setLastHurtByMob(living);
        if (attacker instanceof Player player) lastHurtByPlayer = player;
        if (fullHit) markHurt();
        if (getHealth() < before) NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(this, source, before - getHealth()));
        // Logs the hit, which Minecraft does not.
        if (attacker instanceof Player) standin.WorldLog.say(standin.WorldLog.name(attacker) + " hurt " + standin.WorldLog.name(this) + " for " + (before - getHealth()) + " (health " + getHealth() + ")");
        if (isDeadOrDying()) {
            playSound(getDeathSound(), getSoundVolume(), getVoicePitch());
            // No totem can save the entity here, unlike Minecraft.
            die(source);
        } else if (fullHit) {
            playHurtSound(source);
        }
        return true;
    }

    protected void playHurtSound(DamageSource source) {
        playSound(getHurtSound(source), getSoundVolume(), getVoicePitch());
    }

    protected void actuallyHurt(DamageSource source, float amount) {
        // Absorption hearts are neither counted nor used up here, unlike Minecraft.
        if (!isInvulnerableTo(source) && amount > 0.0F) setHealth(getHealth() - getDamageAfterMagicAbsorb(source, getDamageAfterArmorAbsorb(source, amount)));
    }

    /** Resistance takes off a fifth of the damage a level (all of it from level 5), not from types tagged bypasses_resistance. */
    protected float getDamageAfterMagicAbsorb(DamageSource source, float amount) {
        MobEffectInstance resistance = getEffect(net.minecraft.world.effect.MobEffects.DAMAGE_RESISTANCE);
        if (resistance == null || source.is(net.minecraft.tags.DamageTypeTags.BYPASSES_RESISTANCE)) return amount;
        // Protection enchantments take nothing off here, unlike Minecraft.
        return Math.max(0.0F, amount * (1.0F - (resistance.getAmplifier() + 1) * 0.2F));
    }

    /** The ARMOR attribute takes off 4% a point (at least a fifth of the armour, at most 20 points, less half the damage). */
    protected float getDamageAfterArmorAbsorb(DamageSource source, float amount) {
        double armour = getAttributeValue(Attributes.ARMOR);
        if (armour <= 0 || source.is(net.minecraft.tags.DamageTypeTags.BYPASSES_ARMOR)) return amount;
        // Armour toughness is taken as 0 and worn armour loses no durability, unlike Minecraft.
        double points = Math.max(armour / 5.0, Math.min(20.0, armour - amount / 2.0));
        return (float) (amount * (1.0 - points / 25.0));
    }

    /** Marks the entity dead, credits the killer, drops the loot and equipment. */
    public void die(DamageSource source) {
        if (isRemoved() || dead) return;
        // A cancelled LivingDeathEvent does not prevent the death here, unlike NeoForge.
        NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
        dead = true;
        Entity killer = source.getEntity();
        if (level() instanceof ServerLevel server) {
            if (killer instanceof LivingEntity living) living.killedEntity(server, this);
            if (killer instanceof Player player) player.awardStat(Stats.ENTITY_KILLED.get(getType()));
            if (this instanceof Player player && killer != null) player.awardStat(Stats.ENTITY_KILLED_BY.get(killer.getType()));
            capturedDrops = new ArrayList<>();
            // recentlyHit only says whether the killer is a player, where Minecraft asks whether a
            // player hurt it in the last 100 ticks.
            if (server.getGameRules().getBoolean(net.minecraft.world.level.GameRules.RULE_DOMOBLOOT)) dropFromLootTable(source, killer instanceof Player);
            dropCustomDeathLoot(server, source, killer instanceof Player);
            // No experience is dropped, unlike Minecraft.
            dropEquipment();
            List<ItemEntity> drops = capturedDrops;
            capturedDrops = null;
            NeoForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops));
            // The items spawn even if the LivingDropsEvent was cancelled, unlike NeoForge.
            drops.forEach(server::addFreshEntity);
            standin.WorldLog.say(standin.WorldLog.name(this) + " died (" + source.getMsgId() + (killer != null ? " by " + standin.WorldLog.name(killer) : "") + ")"
                    + (drops.isEmpty() ? "" : ", dropped " + drops.stream().map(d -> d.getItem().getCount() + " " + BuiltInRegistries.ITEM.getKey(d.getItem().getItem())).toList()));
        }
    }

    public boolean killedEntity(ServerLevel level, LivingEntity victim) {
        return true;
    }

    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
    }

    /** Rolls the entity's loot table from the data (the global loot modifiers apply) and drops the items where it died. */
    protected void dropFromLootTable(DamageSource source, boolean recentlyHit) {
        if (!(level() instanceof ServerLevel server) || this instanceof Player) return;
        LootTable table = server.getServer().reloadableRegistries().getLootTable(getLootTable());
        LootParams.Builder params = new LootParams.Builder(server).withParameter(LootContextParams.THIS_ENTITY, this)
                .withParameter(LootContextParams.ORIGIN, position()).withParameter(LootContextParams.DAMAGE_SOURCE, source)
                .withOptionalParameter(LootContextParams.ATTACKING_ENTITY, source.getEntity())
                .withOptionalParameter(LootContextParams.DIRECT_ATTACKING_ENTITY, source.getDirectEntity());
        Player player = lastHurtByPlayer != null ? lastHurtByPlayer : source.getEntity() instanceof Player p ? p : null;
        if (recentlyHit && player != null) params.withParameter(LootContextParams.LAST_DAMAGE_PLAYER, player).withLuck(player.getLuck());
        table.getRandomItems(params.create(LootContextParamSets.ENTITY)).forEach(this::spawnAtLocation);
    }

    protected void dropEquipment() {
    }

    public ResourceKey<LootTable> getLootTable() {
        return getDefaultLootTable();
    }

    protected ResourceKey<LootTable> getDefaultLootTable() {
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(getType());
        return ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "entities/" + id.getPath()));
    }

    @Override
    public boolean causeFallDamage(float distance, float multiplier, DamageSource source) {
        // A cancelled LivingFallEvent still deals damage here, unlike NeoForge.
        multiplier = NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.living.LivingFallEvent(this, multiplier)).getDamageMultiplier();
        // The safe distance is a fixed 3, where Minecraft reads the SAFE_FALL_DISTANCE and
        // FALL_DAMAGE_MULTIPLIER attributes.
        int damage = (int) Math.ceil((distance - 3.0F) * multiplier);
        if (damage <= 0) return false;
        playSound(damage > 4 ? getFallSounds().big() : getFallSounds().small(), 1.0F, 1.0F);
        hurt(source, damage);
        return true;
    }

    public Fallsounds getFallSounds() {
        return new Fallsounds(SoundEvents.GENERIC_SMALL_FALL, SoundEvents.GENERIC_BIG_FALL);
    }

    @Nullable
    public LivingEntity getLastHurtByMob() {
        return lastHurtByMob;
    }

    public void setLastHurtByMob(@Nullable LivingEntity attacker) {
        this.lastHurtByMob = attacker;
        this.lastHurtByMobTimestamp = tickCount;
    }

    @Nullable
    public LivingEntity getKillCredit() {
        return lastHurtByMob;
    }

    public boolean canAttack(LivingEntity target) {
        // Peaceful difficulty does not shield players here, unlike Minecraft.
        return !(target instanceof Player player && (player.isCreative() || player.isSpectator())) && target.isAlive();
    }

    public boolean doHurtTarget(Entity target) {
        setLastHurtMob(target);
        return false;
    }

    public void setLastHurtMob(Entity target) {
        this.lastHurtMob = target;
        this.lastHurtMobTimestamp = tickCount;
    }

    @Nullable
    public LivingEntity getLastHurtMob() {
        return lastHurtMob instanceof LivingEntity living ? living : null;
    }

    public int getLastHurtMobTimestamp() {
        return lastHurtMobTimestamp;
    }

    public int getLastHurtByMobTimestamp() {
        return lastHurtByMobTimestamp;
    }

    public void knockback(double strength, double x, double z) {
        AttributeInstance resistance = getAttribute(Attributes.KNOCKBACK_RESISTANCE);
        strength *= 1.0 - (resistance == null ? 0.0 : resistance.getValue());
        if (strength <= 0.0) return;
        this.hasImpulse = true;
        double len = Math.sqrt(x * x + z * z);
        // A near-zero direction gives no push here, where Minecraft picks a random one; no
        // LivingKnockBackEvent is posted either.
        if (len < 1.0E-4) return;
        Vec3 old = getDeltaMovement();
        Vec3 push = new Vec3(x / len * strength, 0.0, z / len * strength);
        setDeltaMovement(old.x / 2.0 - push.x, onGround() ? Math.min(0.4, old.y / 2.0 + strength) : old.y, old.z / 2.0 - push.z);
    }

    // ---- effects ----

    public Collection<MobEffectInstance> getActiveEffects() {
        return activeEffects.values();
    }

    public boolean hasEffect(Holder<MobEffect> effect) {
        return activeEffects.containsKey(effect);
    }

    @Nullable
    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return activeEffects.get(effect);
    }

    public boolean addEffect(MobEffectInstance effect) {
        return addEffect(effect, null);
    }

    public boolean addEffect(MobEffectInstance effect, @Nullable Entity source) {
        if (!canBeAffected(effect)) return false;
        MobEffectInstance current = activeEffects.get(effect.getEffect());
        NeoForge.EVENT_BUS.post(new MobEffectEvent.Added(this, effect, source));
        if (!level().isClientSide && (current == null || current.getAmplifier() != effect.getAmplifier())) System.out.println("[effect] " + BuiltInRegistries.ENTITY_TYPE.getKey(getType()) + " gets "
                + MobEffects.idOf(effect.getEffect()) + " for " + effect.getDuration() + " ticks, amplifier " + effect.getAmplifier());
        if (current == null) {
            // The effect's attribute modifiers are not applied here, unlike Minecraft.
            activeEffects.put(effect.getEffect(), effect);
            return true;
        }
        return current.update(effect);
    }

    public boolean canBeAffected(MobEffectInstance effect) {
        return isAffectedByPotions();
    }

    public boolean isAffectedByPotions() {
        return !isDeadOrDying();
    }

    public boolean removeEffect(Holder<MobEffect> effect) {
        // No MobEffectEvent.Remove is posted here, unlike NeoForge.
        return activeEffects.remove(effect) != null;
    }

    protected void tickEffects() {
        for (MobEffectInstance effect : new ArrayList<>(activeEffects.values())) {
            if (effect.getEffect().value().shouldApplyEffectTickThisTick(effect.getDuration(), effect.getAmplifier())
                    && !effect.getEffect().value().applyEffectTick(this, effect.getAmplifier())) activeEffects.remove(effect.getEffect());
            else if (!effect.tick()) activeEffects.remove(effect.getEffect());
        }
    }

    // ---- equipment and use ----

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return equipment.get(slot);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack == null ? ItemStack.EMPTY : stack);
    }

    public ItemStack getMainHandItem() {
        return getItemBySlot(EquipmentSlot.MAINHAND);
    }

    public ItemStack getOffhandItem() {
        return getItemBySlot(EquipmentSlot.OFFHAND);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? getMainHandItem() : getOffhandItem();
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public void swing(InteractionHand hand) {
        this.swinging = true;
        this.swingTime = 0;
        this.swingingArm = hand;
    }

    public int getCurrentSwingDuration() {
        return 6;
    }

    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        if (stack.isEmpty() || isUsingItem()) return;
        this.useItem = stack;
        this.useHand = hand;
        this.useItemRemaining = stack.getUseDuration(this);
    }

    public void stopUsingItem() {
        this.useItem = null;
        this.useHand = null;
        this.useItemRemaining = 0;
    }

    public boolean isUsingItem() {
        return useItem != null;
    }

    public ItemStack getUseItem() {
        return useItem == null ? ItemStack.EMPTY : useItem;
    }

    // ---- movement ----

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public boolean canBreatheUnderwater() {
        return false;
    }

    public boolean onClimbable() {
        return false;
    }

    protected float getJumpPower() {
        return 0.42F;
    }

    public void jumpFromGround() {
        Vec3 v = getDeltaMovement();
        // The jump is a fixed 0.42, with no jump boost, block jump factor or sprint push, unlike
        // Minecraft.
        setDeltaMovement(v.x, getJumpPower(), v.z);
        this.hasImpulse = true;
    }

    @Override
    protected double getDefaultGravity() {
        return 0.08;
    }

    protected float getWaterSlowDown() {
        return 0.8F;
    }

    /**
     * Input is (strafe, up, forward) relative to the body yaw; friction and gravity are applied. On a climbable, a fall
     * is slowed and walking into a wall moves up. Without gravity, the up speed has the same drag as the others.
     */
    public void travel(Vec3 input) {
        // Ground friction is always that of an ordinary block (0.6), not of the block below as in
        // Minecraft.
        float friction = isInWater() ? getWaterSlowDown() : onGround() ? 0.6F * 0.91F : 0.91F;
        double len = input.lengthSqr();
        if (len > 1.0E-7) {
            Vec3 in = (len > 1.0 ? input.normalize() : input).scale(getSpeed() * (onGround() ? 0.1 : 0.02) * 10.0);
            double sin = Math.sin(Math.toRadians(getYRot()));
            double cos = Math.cos(Math.toRadians(getYRot()));
            setDeltaMovement(getDeltaMovement().add(in.x * cos - in.z * sin, in.y, in.z * cos + in.x * sin));
        }
        move(MoverType.SELF, getDeltaMovement());
        Vec3 v = getDeltaMovement();
        double vy = v.y;
        if (onClimbable()) vy = horizontalCollision ? 0.2 : Math.max(vy, -0.15);
        vy -= getGravity();
        setDeltaMovement(v.x * friction, vy * (isNoGravity() ? friction : 0.98), v.z * friction);
    }

    public void aiStep() {
        LivingEntity rider = getControllingPassenger();
        if (rider instanceof Player player && isAlive()) {
            Vec3 input = getRiddenInput(player, new Vec3(player.xxa, player.yya, player.zza));
            tickRidden(player, input);
            setSpeed(getRiddenSpeed(player));
            travel(input);
        } else {
            travel(new Vec3(xxa, yya, zza));
        }
    }

    protected void tickRidden(Player player, Vec3 input) {
    }

    protected Vec3 getRiddenInput(Player player, Vec3 input) {
        return input;
    }

    protected float getRiddenSpeed(Player player) {
        return getSpeed();
    }

    @Override
    public void tick() {
        super.tick();
        if (!level().isClientSide) tickEffects();
        if (hurtTime > 0) hurtTime--;
        if (invulnerableTime > 0) invulnerableTime--;
        if (swinging && ++swingTime >= getCurrentSwingDuration()) {
            swinging = false;
            swingTime = 0;
        }
        if (useItem != null && --useItemRemaining <= 0) {
            ItemStack used = useItem;
            InteractionHand hand = useHand;
            stopUsingItem();
            if (!level().isClientSide) setItemInHand(hand, used.finishUsingItem(level(), this));
        }
        if (!(this instanceof Mob mob && mob.isNoAi())) aiStep();
        if (isDeadOrDying() && ++deathTime >= 20 && !level().isClientSide && !(this instanceof Player)) remove(RemovalReason.KILLED);
        yBodyRotO = yBodyRot;
        yHeadRotO = yHeadRot;
    }

    @Override
    public float getYHeadRot() {
        return yHeadRot;
    }

    @Override
    public void setYHeadRot(float yHeadRot) {
        this.yHeadRot = yHeadRot;
    }

    public boolean hasLineOfSight(Entity other) {
        // Only distance counts here; Minecraft also traces a ray for blocks in the way.
        return other.level() == level() && distanceToSqr(other) < 128.0 * 128.0;
    }

    public Brain<?> getBrain() {
        return brain;
    }

    // ---- sounds ----

    @Nullable
    protected SoundEvent getHurtSound(DamageSource source) {
        return SoundEvents.GENERIC_HURT;
    }

    @Nullable
    protected SoundEvent getDeathSound() {
        return SoundEvents.GENERIC_DEATH;
    }

    protected float getSoundVolume() {
        return 1.0F;
    }

    public float getVoicePitch() {
        return isBaby() ? (random.nextFloat() - random.nextFloat()) * 0.2F + 1.5F : (random.nextFloat() - random.nextFloat()) * 0.2F + 1.0F;
    }

    // ---- save data ----

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        // Only health and the two timers are saved; Minecraft also saves effects, attributes and
        // more.
        tag.putFloat("Health", getHealth());
        tag.putInt("HurtTime", hurtTime);
        tag.putInt("DeathTime", deathTime);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        if (tag.contains("Health")) setHealth(tag.getFloat("Health"));
        hurtTime = tag.getInt("HurtTime");
        deathTime = tag.getInt("DeathTime");
    }

    public record Fallsounds(SoundEvent small, SoundEvent big) {
    }
}
