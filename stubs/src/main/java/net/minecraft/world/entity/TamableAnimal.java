// Stand-in for Minecraft: net.minecraft.world.entity.TamableAnimal, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity;

import java.util.UUID;

import org.jetbrains.annotations.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

/** Keeps the tame flag and the owner's UUID. */
public abstract class TamableAnimal extends Animal implements OwnableEntity {
    private boolean tame;
    @Nullable private UUID ownerUUID;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    public boolean isTame() {
        return tame;
    }

    /**
     * The second argument is ignored; Minecraft then calls applyTamingSideEffects.
     */
    public void setTame(boolean tame, boolean applyTamingSideEffects) {
        this.tame = tame;
    }

    @Nullable
    @Override
    public UUID getOwnerUUID() {
        return ownerUUID;
    }

    public void setOwnerUUID(@Nullable UUID ownerUUID) {
        this.ownerUUID = ownerUUID;
    }

    @Nullable
    public LivingEntity getOwner() {
        if (ownerUUID == null) return null;
        for (net.minecraft.world.entity.player.Player p : level().players()) {
            if (ownerUUID.equals(p.getUUID())) return p;
        }
        return null;
    }

    public boolean wantsToAttack(LivingEntity target, LivingEntity owner) {
        return true;
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        if (ownerUUID != null) tag.putUUID("Owner", ownerUUID);
        // Minecraft saves "Sitting" instead and rebuilds tame from whether an owner is loaded.
        tag.putBoolean("Tame", tame);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        ownerUUID = tag.hasUUID("Owner") ? tag.getUUID("Owner") : null;
        tame = tag.getBoolean("Tame");
    }
}
