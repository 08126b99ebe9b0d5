/*
 * Checks mob sounds and one trader attribute against the live server that Host provides. heard()
 * builds a throwaway ServerLevel whose playSound only records each sound's id. It creates a mob of
 * the given type inside that level and drives it through an ambient sound, a light hit and a
 * killing hit, so the returned list comes in that order. The tests compare those lists with the
 * expected ids for mobs with a fallback, a forced fallback, their own sounds, and a mob left out
 * of the table.
 */
package com.minovel.aoaplus.content;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import com.minovel.aoaplus.legacy112.L112;
import com.minovel.aoaplus.registry.AoAPlusEntities;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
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
        // The herald's movement speed attribute must come out as 0.329, with a tolerance of 1e-9
        // for floating point rounding.
        assertEquals(0.329, herald.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
    }

    /** What a mob of that type is heard with: its ambient sound, a hit, then a killing hit. */
    private List<String> heard(EntityType<? extends Mob> type) {
        List<String> sounds = new ArrayList<>();
        // Overriding playSound captures each sound as its id string instead of playing it. The mob
        // must be created in this level, not in level, or its sounds would not reach the list.
        ServerLevel ears = new ServerLevel(host.server, level.dimension()) {
            @Override
            public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
                sounds.add(sound.getLocation().toString());
            }
        };
        Mob mob = type.create(ears);
        mob.playAmbientSound();
        mob.hurt(ears.damageSources().generic(), 1);
        // 10000 damage is meant to kill in one hit, so the third recorded id is the death sound. A
        // mob that plays no ambient sound yields only two entries, as the paladin does below.
        mob.hurt(ears.damageSources().generic(), 10000);
        return sounds;
    }

    @Test
    void aoaMobsWithoutASoundTakeTheirFallback() {
        assertEquals(List.of("aoa3:entity.nospike.ambient", "aoa3:entity.nospike.hurt", "aoa3:entity.nospike.death"), heard(type("nospike")));
        assertEquals(List.of("aoa3:entity.archvine.ambient", "aoa3:entity.archvine.hurt", "aoa3:entity.archvine.death"), heard(AoAPlusEntities.VINE_WIZARD.get()));
        // Only the first recorded sound, the ambient one, is compared for the visage.
        assertEquals(L112.PENUMBRA_LIVING.getId().toString(), heard(AoAPlusEntities.VISAGE.get()).get(0));
        // the centinel is forced: its fallback replaces even the sounds it has
        assertEquals(List.of("aoa3:entity.toxxulous.ambient", "aoa3:entity.toxxulous.hurt", "aoa3:entity.toxxulous.death"), heard(AoAPlusEntities.CENTINEL.get()));
    }

    @Test
    void ownSoundsStayAndMobsOutsideTheTableKeepSilence() {
        // the gingerbird's own plant hurt sound, not its fallback's candy one
        assertEquals(List.of("minecraft:entity.parrot.ambient", "aoa3:entity.generic.plant_hurt", "aoa3:entity.generic.plant_hurt"), heard(AoAPlusEntities.GINGERBIRD.get()));
        // the paladin, outside the table, has no ambient sound and keeps its own hit sounds
        assertEquals(List.of("minecraft:block.anvil.land", "minecraft:block.anvil.land"), heard(AoAPlusEntities.PALADIN.get()));
    }

    @SuppressWarnings("unchecked")
    private static EntityType<? extends Mob> type(String path) {
        // Looks up an aoa3 entity type by path. The unchecked cast assumes the registered type
        // creates a Mob.
        return (EntityType<? extends Mob>) BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.fromNamespaceAndPath("aoa3", path));
    }
}
