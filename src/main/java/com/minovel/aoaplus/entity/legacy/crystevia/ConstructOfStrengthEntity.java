/*
 * A ground melee construct with the crystal sounds and 0.1-per-tick regeneration that boosts
 * incoming Strength effects. When it attacks a living player while under Strength, it gives that
 * player an IMMORTALLIS_REALMSTONE if a blank realmstone is found in their inventory.
 */
package com.minovel.aoaplus.entity.legacy.crystevia;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.legacy112.L112;
import com.minovel.aoaplus.registry.LegacySounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.item.AoAItems;

import org.jetbrains.annotations.Nullable;

public class ConstructOfStrengthEntity extends LegacyMeleeMob {
    public ConstructOfStrengthEntity(EntityType<? extends ConstructOfStrengthEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Nullable public SoundEvent getAmbientSound() { return LegacySounds.ENTITY_CRYSTAL_CONSTRUCT_AMBIENT.get(); }
    @Nullable public SoundEvent getDeathSound() { return LegacySounds.ENTITY_CRYSTAL_CONSTRUCT_DEATH.get(); }
    @Nullable public SoundEvent getHurtSound(DamageSource source) { return LegacySounds.ENTITY_CRYSTAL_CONSTRUCT_HURT.get(); }

    @Override
    public void tick() {
        super.tick();
        if (isAlive() && getHealth() < getMaxHealth())
            heal(0.1f);
    }

    @Override
    public boolean canBeAffected(MobEffectInstance effect) {
        if (effect.getEffect() == MobEffects.DAMAGE_BOOST) {
            // The argument simplifies to 3 × amplifier + 4, so Strength I (amplifier 0) passes 4
            // and Strength II (amplifier 1) passes 7. The call runs before super.canBeAffected,
            // whatever that returns.
            LegacyHelpers.amplifyEffect(effect, (effect.getAmplifier() + 1) * 4 - effect.getAmplifier());
        }
        return super.canBeAffected(effect);
    }

    public void onAttack(Entity target) {
        // Only the server side acts. Because && short-circuits, the blank realmstone lookup runs
        // last, after the target is known to be a player above zero health and this construct has
        // Strength.
        if (!level().isClientSide
        && target instanceof Player p
        && p.getHealth() > 0.0F
        && hasEffect(MobEffects.DAMAGE_BOOST)
        && LegacyHelpers.findInventoryItem(p, new ItemStack(AoAItems.BLANK_REALMSTONE.get()), true, 1)) {
            LegacyHelpers.giveOrDrop(p, new ItemStack(L112.IMMORTALLIS_REALMSTONE.get()));
        }
    }
}
