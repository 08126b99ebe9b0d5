/*
 * Checks the behaviour of the four legacy bosses in the ancient cavern level: damage immunities,
 * Coniferon's pull, Horon's drain on resources, Goldorth's slide and Penumbra's ranged attack.
 * Most bosses are created without being added to the level, and the test calls aiStep, travel,
 * onAttack or doRangedAttackEntity on them directly. The player helper adds real ServerPlayers to
 * the cavern, and tagged builds a damage source whose key is added to a damage-type tag, so
 * isInvulnerableTo sees that tag.
 */
package com.minovel.aoaplus.legacy112;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.minovel.aoaplus.registry.AoAPlusEntities;
import com.mojang.authlib.GameProfile;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.tslat.aoa3.common.registration.custom.AoAResources;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.content.entity.projectile.mob.MagicBallEntity;
import net.tslat.aoa3.util.PlayerUtil;

import org.junit.jupiter.api.Test;

import standin.Host;

class BossesTest {
    private final Host host = Host.get();
    /**
     * Every test in this class runs in the level registered under L112.ANCIENT_CAVERN.
     */
    private final ServerLevel cavern = host.server.getLevel(L112.ANCIENT_CAVERN);

    private ServerPlayer player(String name, double x, double z) {
        ServerPlayer p = new ServerPlayer(host.server, cavern, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name));
        // Players stand at y 20, the same height used for the bosses, so the offsets between them
        // are horizontal only.
        p.moveTo(x, 20, z, 0, 0);
        cavern.addFreshEntity(p);
        return p;
    }

    private DamageSource tagged(String type, net.minecraft.tags.TagKey<DamageType> tag) {
        ResourceKey<DamageType> key = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse(type));
        // The source is resolved from the key before the key is added to the tag; the test relies
        // on the boss checking the tag only later, when isInvulnerableTo runs.
        DamageSource source = cavern.damageSources().source(key);
        // The key is added to the tag on every call, so a test may tag the same key again without
        // needing a reset.
        BuiltInRegistries.getOrCreate(Registries.DAMAGE_TYPE).addToTag(tag, key.location());
        return source;
    }

    @Test
    void coniferonIgnoresGunsAndDrawsInItsTargetUnlessItSneaks() {
        ConiferonEntity coniferon = L112.CONIFERON.get().create(cavern);
        coniferon.moveTo(-200, 20, -200, 0, 0);
        assertTrue(coniferon.isInvulnerableTo(tagged("aoa3:trules_gun", ConiferonEntity.GUN)));
        assertFalse(coniferon.isInvulnerableTo(cavern.damageSources().generic()));
        ServerPlayer p = player("trules-coniferon", -190, -205);
        coniferon.setTarget(p);
        coniferon.aiStep();
        // The player is 10 blocks east and 5 blocks north of the boss, yet it is pulled 0.029 on
        // each axis toward the boss, so each axis moves by a fixed step based only on direction,
        // not by an amount scaled to distance.
        assertEquals(-0.029, p.getDeltaMovement().x, 1e-9);
        assertEquals(0.029, p.getDeltaMovement().z, 1e-9);
        p.setShiftKeyDown(true);
        coniferon.aiStep();
        // The x velocity stays at -0.029 after a second aiStep while sneaking, so no second pull
        // was added.
        assertEquals(-0.029, p.getDeltaMovement().x, 1e-9);
    }

    @Test
    void horonShrugsOffProjectilesAndDrainsEnergyAndSpiritPerHit() {
        HoronEntity horon = L112.HORON.get().create(cavern);
        horon.moveTo(-300, 20, -300, 0, 0);
        assertTrue(horon.isInvulnerableTo(tagged("minecraft:mob_projectile", DamageTypeTags.IS_PROJECTILE)));
        assertFalse(horon.isInvulnerableTo(cavern.damageSources().generic()));
        ServerPlayer p = player("trules-horon", -298, -300);
        float energy = PlayerUtil.getResource(p, AoAResources.ENERGY.get()).getCurrentValue();
        float spirit = PlayerUtil.getResource(p, AoAResources.SPIRIT.get()).getCurrentValue();
        horon.onAttack(p);
        // The drain is 60 energy and 20 spirit per hit, and the expected value stops at zero, so a
        // player with less is left at 0 rather than below it.
        assertEquals(Math.max(0, energy - 60), PlayerUtil.getResource(p, AoAResources.ENERGY.get()).getCurrentValue(), 1e-3);
        assertEquals(Math.max(0, spirit - 20), PlayerUtil.getResource(p, AoAResources.SPIRIT.get()).getCurrentValue(), 1e-3);
    }

    @Test
    void goldorthSlidesAsOnIceWhereHoronStops() {
        List<LivingEntity> bosses = List.of(L112.GOLDORTH.get().create(cavern), L112.HORON.get().create(cavern));
        for (int i = 0; i < 2; i++) {
            // Each boss gets its own 20-block row of stone at y 19, and the two rows are 4 blocks
            // apart in z so the bosses never touch.
            for (int x = -500; x < -480; x++) cavern.setBlockAndUpdate(new BlockPos(x, 19, -500 - 4 * i), Blocks.STONE.defaultBlockState());
            bosses.get(i).moveTo(-500, 20, -500 - 4 * i, 0, 0);
            bosses.get(i).setDeltaMovement(0.5, 0, 0);
            // Ten travel calls with no input leave only the starting 0.5 x velocity and the
            // ground's friction to decide how far each boss goes.
            for (int t = 0; t < 10; t++) bosses.get(i).travel(Vec3.ZERO);
        }
        // Goldorth must end more than a block further along than Horon on the same stone.
        assertTrue(bosses.get(0).getX() - bosses.get(1).getX() > 1);
    }

    @Test
    void penumbraSparesItsMinionsAndRaisesOneWhereItsShotLands() {
        PenumbraEntity penumbra = L112.PENUMBRA.get().create(cavern);
        penumbra.moveTo(-400, 20, -400, 0, 0);
        // Penumbra is added to the level, unlike the other bosses here, so that the minion it
        // raises can join the same level.
        cavern.addFreshEntity(penumbra);
        MagicBallEntity ball = new MagicBallEntity(AoAProjectiles.MAGIC_BALL.get(), cavern);
        ball.setPos(-420, 20, -430);
        // These are registry paths without a namespace; the filter below compares only getPath.
        List<String> minions = List.of("occulent", "alarmo", "shifter", "devourer", "basilisk", "apparition", "stalker", "hellspot");
        // A 2 by 3 by 2 box around the ball's position, where a raised minion is expected to
        // appear.
        AABB landing = new AABB(-421, 19, -431, -419, 22, -429);
        LivingEntity minion = AoAPlusEntities.OCCULENT.get().create(cavern);
        minion.moveTo(-405, 20, -400, 0, 0);
        penumbra.doRangedAttackEntity(ball, minion);
        // Occulent is in the minion list, so the shot leaves it unhurt and nothing is raised.
        assertNull(minion.getLastHurtByMob());
        assertTrue(cavern.getEntitiesOfClass(Entity.class, landing, e -> true).isEmpty());
        LivingEntity other = AoAPlusEntities.VISAGE.get().create(cavern);
        other.moveTo(-395, 20, -400, 0, 0);
        penumbra.doRangedAttackEntity(ball, other);
        // Visage is not a minion, so the shot counts as Penumbra's hit and exactly one listed
        // minion appears where the ball is.
        assertSame(penumbra, other.getLastHurtByMob());
        List<Entity> raised = cavern.getEntitiesOfClass(Entity.class, landing,
                e -> minions.contains(BuiltInRegistries.ENTITY_TYPE.getKey(e.getType()).getPath()));
        assertEquals(1, raised.size());
    }
}
