/*
 * Spawns the four legacy guardian bosses when AoA's guardian altar reports a consumed use. Each
 * guardian is created 8 blocks diagonally from the altar, at the altar's height. Every guardian is
 * then given references to the other three, and only after that are all four added to the world. A
 * single failed creation stops the method before any of them is added.
 */
package com.minovel.aoaplus.mixin;

import com.minovel.aoaplus.AoAPlus;
import com.minovel.aoaplus.entity.base.BossSpawns;
import com.minovel.aoaplus.entity.legacy.boss.BlueGuardianEntity;
import com.minovel.aoaplus.entity.legacy.boss.GreenGuardianEntity;
import com.minovel.aoaplus.entity.legacy.boss.RedGuardianEntity;
import com.minovel.aoaplus.entity.legacy.boss.YellowGuardianEntity;
import com.minovel.aoaplus.registry.AoAPlusEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.tslat.aoa3.content.block.functional.altar.GuardianAltar;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Autel des Gardiens : quand l'autel est consommé, quatre gardiens sont créés
 * aux coins, liés les uns aux autres puis ajoutés au monde.
 */
@Mixin(value = GuardianAltar.class, remap = false)
public abstract class GuardianAltarMixin {

    /**
     * Runs after AoA's code so it can read the result. Only a CONSUME result on the server level
     * goes on; any other result leaves the altar as AoA handled it.
     */
    @Inject(method = "useItemOn", at = @At("RETURN"))
    private void aoaplus$spawnGuardians(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit, CallbackInfoReturnable<ItemInteractionResult> cir) {
        if (!(level instanceof ServerLevel server) || cir.getReturnValue() != ItemInteractionResult.CONSUME)
            return;

        // Corners for an altar at (100, 64, 200): blue (108, 64, 208), red (92, 64, 208), yellow
        // (92, 64, 192), green (108, 64, 192).
        BlueGuardianEntity blue = (BlueGuardianEntity) BossSpawns.create(server, AoAPlusEntities.BLUE_GUARDIAN, pos.getX() + 8, pos.getY(), pos.getZ() + 8);
        RedGuardianEntity red = (RedGuardianEntity) BossSpawns.create(server, AoAPlusEntities.RED_GUARDIAN, pos.getX() - 8, pos.getY(), pos.getZ() + 8);
        YellowGuardianEntity yellow = (YellowGuardianEntity) BossSpawns.create(server, AoAPlusEntities.YELLOW_GUARDIAN, pos.getX() - 8, pos.getY(), pos.getZ() - 8);
        GreenGuardianEntity green = (GreenGuardianEntity) BossSpawns.create(server, AoAPlusEntities.GREEN_GUARDIAN, pos.getX() + 8, pos.getY(), pos.getZ() - 8);

        // All four or none: a null from BossSpawns.create ends the method before any link or
        // addFreshEntity call.
        if (blue == null || red == null || yellow == null || green == null)
            return;

        // Links are set before any guardian joins the world, so each one already refers to the
        // other three when it is added.
        blue.setGreenGuardian(green);
        blue.setRedGuardian(red);
        blue.setYellowGuardian(yellow);

        green.setBlueGuardian(blue);
        green.setRedGuardian(red);
        green.setYellowGuardian(yellow);

        red.setBlueGuardian(blue);
        red.setGreenGuardian(green);
        red.setYellowGuardian(yellow);

        yellow.setBlueGuardian(blue);
        yellow.setGreenGuardian(green);
        yellow.setRedGuardian(red);

        server.addFreshEntity(blue);
        server.addFreshEntity(green);
        server.addFreshEntity(yellow);
        server.addFreshEntity(red);

        AoAPlus.LOGGER.info("Quatre gardiens invoqués autour de {} par {}", pos, player.getName().getString());
    }
}
