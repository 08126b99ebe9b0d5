package com.minovel.aoaplus.content;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.minovel.aoaplus.entity.base.LegacyMeleeMob;
import com.minovel.aoaplus.legacy112.L112;
import com.minovel.aoaplus.registry.AoAPlusEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.tslat.aoa3.common.registration.AoASounds;
import net.tslat.aoa3.common.registration.entity.AoANpcs;
import net.tslat.aoa3.content.entity.base.AoATrader;

import org.junit.jupiter.api.Test;

import standin.Host;

class RulesMobSoundsTest {
    private final Host host = Host.get();
    private final ServerLevel level = host.server.overworld();

    @Test
    void undeadHeraldWalksAtItsOwnSpeed() {
        AoATrader herald = AoANpcs.UNDEAD_HERALD.get().create(level);
        assertEquals(0.329, herald.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
    }

    @Test
    void aoaMobsWithoutASoundTakeTheirFallback() {
        DamageSource hit = level.damageSources().generic();
        assertEquals(L112.PENUMBRA_LIVING.get(), AoAPlusEntities.VISAGE.get().create(level).getAmbientSound());
        assertEquals(AoASounds.ENTITY_ROCKBITER_AMBIENT.get(), AoAPlusEntities.ROCK_RIDER.get().create(level).getAmbientSound());
        // the centinel is forced: its fallback replaces even the sounds it has
        assertEquals(AoASounds.ENTITY_TOXXULOUS_HURT.get(), AoAPlusEntities.CENTINEL.get().create(level).getHurtSound(hit));
        assertEquals(AoASounds.ENTITY_TOXXULOUS_DEATH.get(), AoAPlusEntities.CENTINEL.get().create(level).getDeathSound());
    }

    @Test
    void ownSoundsStayAndMobsOutsideTheTableKeepSilence() {
        LegacyMeleeMob fungi = AoAPlusEntities.HIDING_FUNGI.get().create(level);
        assertEquals(AoASounds.ENTITY_FUNGI_AMBIENT.get(), fungi.getAmbientSound());
        assertEquals(SoundEvents.GENERIC_HURT, fungi.getHurtSound(level.damageSources().generic()));
        assertNull(AoAPlusEntities.PALADIN.get().create(level).getAmbientSound());
    }
}
