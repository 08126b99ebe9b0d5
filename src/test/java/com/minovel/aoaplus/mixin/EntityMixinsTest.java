/*
 * Checks the mixins on AoA entities and on the blocks and weapons that make them: silent footsteps
 * for abyss mobs, a pixon's lifetime from its magnitude, runic bombs against golem shields, what a
 * broken vox crate lets out, and the germinator's bullet. Entities are made in the host's shared
 * levels and run by direct calls (move, tick, load, onHit through the call helper) instead of
 * letting the server tick them.
 */
package com.minovel.aoaplus.mixin;

import static com.minovel.aoaplus.mixin.MixinTests.HOST;
import static com.minovel.aoaplus.mixin.MixinTests.call;
import static com.minovel.aoaplus.mixin.MixinTests.near;
import static com.minovel.aoaplus.mixin.MixinTests.player;
import static com.minovel.aoaplus.mixin.MixinTests.soundLevel;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.minovel.aoaplus.entity.legacy.mysterium.RunicGolemEntity;
import com.minovel.aoaplus.registry.AoAPlusEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.tslat.aoa3.common.registration.entity.AoAMiscEntities;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.common.registration.item.AoAWeapons;
import net.tslat.aoa3.content.block.functional.utility.VoxCrate;
import net.tslat.aoa3.content.entity.projectile.base.PhysicalWeaponProjectile;
import net.tslat.aoa3.content.entity.projectile.base.WeaponFiringContext;
import net.tslat.aoa3.content.item.weapon.gun.Germinator;
import net.tslat.aoa3.content.entity.misc.PixonEntity;

import org.junit.jupiter.api.Test;

class EntityMixinsTest {
    private final ServerLevel overworld = HOST.server.overworld();

    /** The sounds an entity of that type makes walking four blocks along a stone floor. */
    private static List<String> steps(net.minecraft.world.entity.EntityType<?> type) {
        List<String> sounds = new ArrayList<>();
        // The list passed to soundLevel fills with the sounds played in that level, which is what
        // the test compares.
        ServerLevel level = soundLevel("abyss", sounds);
        // A nine-block stone strip from x 5998 to 6006 keeps the walker over solid ground for the
        // whole walk.
        for (int x = 5998; x <= 6006; x++)
            level.setBlockAndUpdate(new BlockPos(x, 70, 9000), Blocks.STONE.defaultBlockState());
        Entity walker = type.create(level);
        walker.moveTo(6000.5, 71, 9000.5);
        walker.setOnGround(true);
        // Eight half-block steps carry the walker from x 6000.5 to 6004.5, still over the stone.
        // The walker is never added to the level; it is only moved.
        for (int i = 0; i < 8; i++)
            walker.move(MoverType.SELF, new Vec3(0.5, 0, 0));
        return sounds;
    }

    @Test
    void abyssMobsWalkSilently() {
        // The hive worker shows that the same walk does make sounds. This means the flesh eater's
        // empty list comes from its own silence and not from the setup.
        assertFalse(steps(AoAPlusEntities.HIVE_WORKER.get()).isEmpty());
        assertEquals(List.of(), steps(AoAPlusEntities.FLESH_EATER.get()));
    }

    @Test
    void aPixonFadesWhenItsMagnitudesLifetimeIsUp() {
        PixonEntity pixon = AoAMiscEntities.PIXON.get().create(overworld);
        CompoundTag tag = new CompoundTag();
        tag.putFloat("magnitude", 3);
        // The magnitude is set through the saved-data path, the same way a loaded pixon would get
        // it.
        pixon.load(tag);
        pixon.moveTo(6000.5, 80, 9100.5);
        overworld.addFreshEntity(pixon);
        // magnitude 3: 6000 + 2 * 600 ticks
        pixon.tickCount = 7199;
        // It is still alive after the tick from 7199, and gone after the next one.
        pixon.tick();
        assertFalse(pixon.isRemoved());
        pixon.tick();
        assertTrue(pixon.isRemoved());
    }

    @Test
    void aRunicBombBreaksTheShieldsOfGolemsWithinThreeBlocks() {
        BlockPos at = new BlockPos(6000, 70, 9200);
        RunicGolemEntity close = AoAPlusEntities.RUNIC_GOLEM.get().create(overworld);
        // One golem is two blocks from the bomb along x, the other eight.
        close.moveTo(6002.5, 70, 9200.5);
        RunicGolemEntity far = AoAPlusEntities.RUNIC_GOLEM.get().create(overworld);
        far.moveTo(6008.5, 70, 9200.5);
        overworld.addFreshEntity(close);
        overworld.addFreshEntity(far);
        Projectile bomb = AoAProjectiles.RUNIC_BOMB.get().create(overworld);
        bomb.moveTo(6000.5, 70, 9200.5);
        // onHit is called on a bomb that was never added to the level. The block hit is placed at
        // the bomb's own position.
        call(bomb, "onHit", new BlockHitResult(bomb.position(), Direction.UP, at, false));

        assertFalse(close.isShielded());
        // Amplifier 99 is slowness level 100, lasting 30 ticks.
        assertEquals(99, close.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier());
        assertEquals(30, close.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getDuration());
        // The golem eight blocks away keeps its shield and gets no slowness.
        assertTrue(far.isShielded());
        assertFalse(far.hasEffect(MobEffects.MOVEMENT_SLOWDOWN));
    }

    @Test
    void aBrokenVoxCrateLetsOutAToxicLottomanInsteadOfItsCreature() {
        // The crate is built to hold a hive worker, which is what the check below expects not to
        // come out.
        VoxCrate crate = new VoxCrate(BlockBehaviour.Properties.of(), AoAPlusEntities.HIVE_WORKER);
        BlockPos pos = new BlockPos(6000, 70, 9300);
        overworld.setBlockAndUpdate(pos, crate.defaultBlockState());
        // Breaking is started by a player two blocks away along x.
        crate.playerWillDestroy(overworld, pos, crate.defaultBlockState(), player(overworld, 6002, 70, 9300));
        List<? extends Entity> lottomen = near(overworld, AoAPlusEntities.TOXIC_LOTTOMAN, pos, 3);
        assertEquals(1, lottomen.size());
        // The lottoman appears centred on the crate's block.
        assertEquals(6000.5, lottomen.get(0).getX());
        assertEquals(9300.5, lottomen.get(0).getZ());
        assertTrue(near(overworld, AoAPlusEntities.HIVE_WORKER, pos, 3).isEmpty());
    }

    @Test
    void theGerminatorFiresAGreenBulletFromItsFiringContext() {
        var shooter = player(overworld, 6000.5, 70, 9400.5);
        var context = new WeaponFiringContext(shooter, new net.minecraft.world.item.ItemStack(AoAWeapons.GERMINATOR.get()));
        var bullet = (PhysicalWeaponProjectile) ((Germinator) AoAWeapons.GERMINATOR.get()).createProjectileEntity(overworld, context);
        // assertSame checks that the bullet holds the very context and shooter given to it, not
        // copies.
        assertSame(AoAProjectiles.GREEN_BULLET.get(), bullet.getType());
        assertSame(context, bullet.getFiringContext());
        assertSame(shooter, bullet.getOwner());
    }
}
