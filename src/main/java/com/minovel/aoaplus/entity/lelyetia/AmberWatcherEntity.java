/*
 * A trading NPC like the amber merchant, with a shorter trade list, more message lines, a slower
 * ambient call and a synced integer variant. The variant is rolled at random in finalizeSpawn and
 * kept in synched entity data, so clients can read it through variant(). It is also written to and
 * read from the save tag under "Variant" so it survives reloading. The trade, message and sound
 * overrides are read by TradingNpc and the inherited mob code.
 */
package com.minovel.aoaplus.entity.lelyetia;

import com.minovel.aoaplus.entity.base.TradingNpc;
import com.minovel.aoaplus.registry.LegacySounds;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

public class AmberWatcherEntity extends TradingNpc {
    /**
     * Registered against this class so its id slot comes after the parent's synched fields; it
     * must be defined in defineSynchedData before any get or set.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.defineId(AmberWatcherEntity.class, EntityDataSerializers.INT);

    public AmberWatcherEntity(EntityType<? extends AbstractVillager> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder attributes() { return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 26.0).add(Attributes.MOVEMENT_SPEED, 0.26); }

    /**
     * super must run first so the parent's fields are defined; 0 is the value until spawn or load
     * replaces it.
     */
    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) { super.defineSynchedData(builder); builder.define(VARIANT, 0); }
    public int variant() { return entityData.get(VARIANT); }
    @Override public void addAdditionalSaveData(CompoundTag tag) { super.addAdditionalSaveData(tag); tag.putInt("Variant", variant()); }
    /**
     * getInt returns 0 when the key is absent, so a tag without "Variant" loads as variant 0.
     */
    @Override public void readAdditionalSaveData(CompoundTag tag) { super.readAdditionalSaveData(tag); entityData.set(VARIANT, tag.getInt("Variant")); }

    @Nullable @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData data) {
        // nextInt(2) gives 0 or 1 with equal chance. Loading from disk does not pass through here,
        // so a saved variant is not rolled again.
        entityData.set(VARIANT, random.nextInt(2));
        return super.finalizeSpawn(level, difficulty, spawnType, data);
    }

    /**
     * Four fixed entries, rebuilt on each call as an immutable list.
     */
    @Override protected List<MerchantOffer> trades() {
        return List.of(
                o("aoaplus:amber_resin_block", 6, "aoa3:copper_coin", 2, 16),
                o("aoa3:copper_coin", 6, "aoaplus:lelyetian_glowvine", 4, 12),
                o("aoa3:copper_coin", 8, "aoaplus:lelyetian_glowbulb", 2, 12),
                o("aoa3:copper_coin", 6, "aoaplus:amberberries", 4, 12));
    }
    @Override protected String messagePrefix() { return "message.aoaplus.amber_watcher."; }
    @Override protected int messageCount() { return 8; }
    @Override protected SoundEvent getAmbientSound() { return LegacySounds.AMBER_WATCHER_AMBIENT.get(); }
    @Override protected SoundEvent getHurtSound(DamageSource source) { return LegacySounds.AMBER_WATCHER_HURT.get(); }
    @Override protected SoundEvent getDeathSound() { return LegacySounds.AMBER_WATCHER_DEATH.get(); }
    /**
     * Sets the ambient sound interval to 260 ticks, which is 13 seconds at 20 ticks a second; the
     * merchant keeps the inherited interval.
     */
    @Override public int getAmbientSoundInterval() { return 260; }
    @Override protected SoundEvent getTradeUpdatedSound(boolean ok) { return ok ? SoundEvents.AMETHYST_BLOCK_CHIME : SoundEvents.VILLAGER_NO; }
    @Override public SoundEvent getNotifyTradeSound() { return SoundEvents.AMETHYST_BLOCK_CHIME; }
}
