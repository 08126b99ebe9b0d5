/*
 * A trading NPC that carries a synced variant, 0 or 1, rolled when it spawns and saved under
 * "Variant". It fills the TradingNpc hooks with five fixed trades, a chat key prefix, a line count
 * of 5 and gray text. It also sets its own sounds and a voice pitch range, and it never despawns
 * by distance.
 */
package com.minovel.aoaplus.entity.barathos;

import com.minovel.aoaplus.entity.base.TradingNpc;
import com.minovel.aoaplus.registry.LegacySounds;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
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

/**
 * Crestdweller de Barathos. Vendeur de minerais et de pierres ciselées; cycle de 5 phrases.
 */
public class CrestDwellerEntity extends TradingNpc {
   /** Variante (0 ou 1), tirée au spawn. */
   private static final EntityDataAccessor<Integer> VARIANT =
         SynchedEntityData.defineId(CrestDwellerEntity.class, EntityDataSerializers.INT);

   public CrestDwellerEntity(EntityType<? extends AbstractVillager> type, Level level) {
      super(type, level);
   }

   /**
    * Sets 24 health and 0.3 movement speed on top of the default mob attributes.
    */
   public static AttributeSupplier.Builder attributes() {
      return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 24.0D).add(Attributes.MOVEMENT_SPEED, 0.3D);
   }

   @Override
   protected void defineSynchedData(SynchedEntityData.Builder b) {
      super.defineSynchedData(b);
      // The base data is defined first, then VARIANT with a default of 0; variant() and
      // setVariant() depend on VARIANT being defined here.
      b.define(VARIANT, 0);
   }

   public int variant() {
      return this.entityData.get(VARIANT);
   }

   public void setVariant(int v) {
      this.entityData.set(VARIANT, v);
   }

   @Override
   public void addAdditionalSaveData(CompoundTag tag) {
      super.addAdditionalSaveData(tag);
      // Written under the same "Variant" key that readAdditionalSaveData reads back.
      tag.putInt("Variant", this.variant());
   }

   @Override
   public void readAdditionalSaveData(CompoundTag tag) {
      super.readAdditionalSaveData(tag);
      // getInt yields 0 when the key is missing, so a tag with no "Variant" loads as variant 0.
      this.setVariant(tag.getInt("Variant"));
   }

   @Override
   public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance diff,
                                       MobSpawnType reason, @Nullable SpawnGroupData data) {
      // nextInt(2) returns 0 or 1. It runs only on spawn finalization; a dweller loaded from a
      // save keeps its stored variant.
      this.setVariant(this.random.nextInt(2));
      return super.finalizeSpawn(level, diff, reason, data);
   }

   @Override
   protected List<MerchantOffer> trades() {
      // The same five offers are built on each call, and List.of makes the returned list
      // unmodifiable.
      return List.of(
            o("aoa3:baronyte_ingot", 4, "aoa3:copper_coin", 3, 16),
            o("aoa3:blazium_ingot", 2, "aoa3:copper_coin", 4, 16),
            o("aoa3:copper_coin", 6, "aoaplus:palm_sapling", 4, 8),
            o("aoa3:copper_coin", 10, "aoaplus:carved_cliff_bricks", 8, 12),
            o("aoa3:silver_coin", 4, "aoa3:barathos_realmstone", 1, 3));
   }

   @Override
   protected String messagePrefix() {
      return "message.aoaplus.crest_dweller.";
   }

   @Override
   protected int messageCount() {
      // Matches the five chat lines under the prefix above.
      return 5;
   }

   @Override
   protected ChatFormatting messageColor() {
      return ChatFormatting.GRAY;
   }

   @Override
   protected SoundEvent getAmbientSound() {
      return LegacySounds.CREST_DWELLER_AMBIENT.get();
   }

   @Override
   protected SoundEvent getHurtSound(DamageSource source) {
      return LegacySounds.CREST_DWELLER_HURT.get();
   }

   @Override
   protected SoundEvent getDeathSound() {
      return LegacySounds.CREST_DWELLER_DEATH.get();
   }

   @Override
   public float getVoicePitch() {
      // The pitch falls between 0.82 and just under 0.92. For example, a nextFloat of 0.5 gives
      // 0.82 + 0.05 = 0.87.
      return 0.82F + this.random.nextFloat() * 0.10F;
   }

   @Override
   public boolean removeWhenFarAway(double distance) {
      // Returns false whatever the distance, so far-away despawning never removes the merchant.
      return false; /* vendeur persistant */
   }
}
