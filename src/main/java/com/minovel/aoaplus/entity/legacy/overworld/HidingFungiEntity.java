/*
 * Melee mob that, when it dies on the server, is replaced by a new living fungi entity built from
 * it by LegacyHelpers.create.
 */
package com.minovel.aoaplus.entity.legacy.overworld;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.registry.AoAPlusEntities;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class HidingFungiEntity extends LegacyMeleeMob {

    public HidingFungiEntity(EntityType<? extends HidingFungiEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    public void die(DamageSource cause) {
        // The base death handling runs first; only after it returns is the replacement added and
        // this body removed.
        super.die(cause);
        if (!this.level().isClientSide) {
            // Server only. A living fungi springs up in its place, and the body is discarded at
            // once instead of playing the death animation.
            this.playSound(LegacySounds.ENTITY_LIVING_FUNGI_SPAWN.get(), 1.0F, 1.0F);
            // Created and added before discard(), so it is built while this entity is still in the
            // level.
            this.level().addFreshEntity(LegacyHelpers.create(AoAPlusEntities.LIVING_FUNGI.get(), this));
            this.discard();
        }
    }
}
