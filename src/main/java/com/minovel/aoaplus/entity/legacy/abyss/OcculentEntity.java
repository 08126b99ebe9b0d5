/*
 * Defines a melee mob with its own sounds that, on the client side only, now and then records a
 * clone entry holding a future game time and a random horizontal offset.
 */
package com.minovel.aoaplus.entity.legacy.abyss;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.LegacySounds;
import com.mojang.datafixers.util.Pair;

import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class OcculentEntity extends LegacyMeleeMob {
    /**
     * Each pair is the game time at creation plus 600 and the offset; copy-on-write iteration
     * works on a snapshot, so readers never hit ConcurrentModificationException while tick adds
     * entries.
     */
    public final CopyOnWriteArrayList<Pair<Integer, Vec3>> clones = new CopyOnWriteArrayList<>();

    public OcculentEntity(EntityType<? extends OcculentEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return LegacySounds.ENTITY_OCCULENT_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return LegacySounds.ENTITY_OCCULENT_DEATH.get();
    }

    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return LegacySounds.ENTITY_OCCULENT_HURT.get();
    }

    @Override
    public void tick() {
        super.tick();

        if (level().isClientSide() && LegacyHelpers.oneIn(200)) {
            // nextFloat lies in [0, 1), so each offset lies in [-5, 5): a roll of 0.8 gives 0.8 *
            // 10 - 5 = 3.0 blocks, and the vertical offset is always 0.
            double xOffset = random.nextFloat() * 10 - 5;
            double zOffset = random.nextFloat() * 10 - 5;

            clones.add(Pair.of((int)level().getGameTime() + 600, new Vec3(xOffset, 0, zOffset)));
        }
    }
}
