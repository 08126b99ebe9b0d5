package com.minovel.aoaplus.mixin;

import com.minovel.aoaplus.content.StructureCharts;
import com.minovel.aoaplus.content.TradeGates;
import com.minovel.aoaplus.content.TradeSort;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.tslat.aoa3.content.entity.base.AoATrader;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Opens up AoA trader offers and applies this mod's trade changes when a
 * player interacts with a trader.
 */
@Mixin(value = AoATrader.class, remap = false)
public abstract class AoATraderMixin {

    /**
     * Every trade the trader has for the level is unlocked (at least 2).
     */
    @Inject(method = "getMaxTradesToUnlock", at = @At("HEAD"), cancellable = true)
    private void aoaplus$allTrades(int level, CallbackInfoReturnable<Integer> cir) {
        // The cast goes through Object because the mixin class is not declared as an AoATrader.
        Int2ObjectMap<VillagerTrades.ItemListing[]> trades = ((AoATrader) (Object) this).getTradesMap();
        // With no map, or no listings for this level, the original method decides.
        VillagerTrades.ItemListing[] list = trades == null ? null : trades.get(level);
        // Never below 2: one listing returns 2, five return 5.
        if (list != null)
            cir.setReturnValue(Math.max(2, list.length));
    }

    /**
     * Before special prices are updated on interaction, applies boss-gated
     * trades for server players, then adds structure chart offers and sorts
     * the trader's offers.
     */
    @Inject(method = "mobInteract", at = @At(value = "INVOKE", target = "Lnet/tslat/aoa3/content/entity/base/AoATrader;updateSpecialPrices(Lnet/minecraft/world/entity/player/Player;)V"))
    private void aoaplus$bossGates(Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
        // Boss gates apply only to server players; the chart offers and sorting run for any player
        // that reaches this point.
        if (player instanceof ServerPlayer sp)
            TradeGates.apply((AoATrader) (Object) this, sp);
        // Charts are added before sorting so the sort covers them.
        StructureCharts.addOffers((AoATrader) (Object) this);
        TradeSort.apply((AoATrader) (Object) this);
    }
}
