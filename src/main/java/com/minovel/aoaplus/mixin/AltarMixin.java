/*
 * Hooks the end of doActivationEffect in each listed altar class and passes the altar instance,
 * the activating player and the block position to BossSpawns.onAltar. Each target class must
 * declare a doActivationEffect with this parameter list for the injection to apply.
 */
package com.minovel.aoaplus.mixin;

import com.minovel.aoaplus.entity.base.BossSpawns;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.tslat.aoa3.content.block.functional.altar.BaronessAltar;
import net.tslat.aoa3.content.block.functional.altar.ClunkheadAltar;
import net.tslat.aoa3.content.block.functional.altar.CraexxeusAltar;
import net.tslat.aoa3.content.block.functional.altar.DracyonAltar;
import net.tslat.aoa3.content.block.functional.altar.GrawAltar;
import net.tslat.aoa3.content.block.functional.altar.HiveSpawner;
import net.tslat.aoa3.content.block.functional.altar.IllusionAltar;
import net.tslat.aoa3.content.block.functional.altar.MechBotAltar;
import net.tslat.aoa3.content.block.functional.altar.PowerStation;
import net.tslat.aoa3.content.block.functional.altar.VoxxulonAltar;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * After an AoA altar's activation effect, hands off to BossSpawns so the
 * altar's boss is spawned. One injection on the shared activation hook
 * covers all listed altars.
 */
@Mixin(value = { CraexxeusAltar.class, DracyonAltar.class, GrawAltar.class, IllusionAltar.class,
        MechBotAltar.class, VoxxulonAltar.class, ClunkheadAltar.class, BaronessAltar.class,
        HiveSpawner.class, PowerStation.class }, remap = false)
public abstract class AltarMixin {

    // TAIL runs just before the method's final return, after the altar's own effect; the injection
    // only adds to the original behavior and cancels nothing.
    @Inject(method = "doActivationEffect", at = @At("TAIL"))
    private void aoaplus$spawnBoss(Player player, InteractionHand hand, BlockState state, BlockPos pos, CallbackInfo ci) {
        // Passing this lets BossSpawns tell which of the ten altar classes fired, since one
        // handler serves them all.
        BossSpawns.onAltar(this, player, pos);
    }
}
