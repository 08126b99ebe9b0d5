/*
 * Defines a melee mob that borrows its sounds from vanilla zombified piglins and from the Celeve
 * clown entries, and adds a dimension-gated drop when it dies.
 */
package com.minovel.aoaplus.entity.legacy.precasia;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.item.AoAItems;
import net.tslat.aoa3.common.registration.worldgen.AoADimensions;
import net.tslat.aoa3.util.WorldUtil;

import org.jetbrains.annotations.Nullable;

/** Primitive Carrotop — drops one Gardencia Realmstone on death in Precasia. */
public class PrimitiveCarrotopEntity extends LegacyMeleeMob {

    protected int getAttackSwingDuration() { return 14; }
    protected int getPreAttackTime() { return 6; }

    public PrimitiveCarrotopEntity(EntityType<? extends PrimitiveCarrotopEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return SoundEvents.ZOMBIFIED_PIGLIN_AMBIENT;
    }

    @Override
    public @Nullable SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_CELEVE_CLOWN_HURT.get();
    }

    @Override
    public @Nullable SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_CELEVE_CLOWN_DEATH.get();
    }

    @Override
    public void die(DamageSource cause)
    {
        // Runs the normal death logic before the extra drop is spawned.
        super.die(cause);
        // The drop is spawned only on the server side and only when the level is the Precasia
        // dimension, so a kill anywhere else yields just the normal death results.
        if (!this.level().isClientSide && WorldUtil.isWorld(this.level(), AoADimensions.PRECASIA)) {
            // Drops a single item of one realmstone at the mob's position with no vertical offset.
            spawnAtLocation(new ItemStack(AoAItems.GARDENCIA_REALMSTONE.get()), 0.0f);
        }
    }
}
