// Stand-in for Minecraft: net.minecraft.world.entity.npc.AbstractVillager, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.npc;

import org.jetbrains.annotations.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;

/** Keeps the offers and the player trading with it. */
public abstract class AbstractVillager extends AgeableMob {
    private MerchantOffers offers;
    @Nullable private Player tradingPlayer;

    protected AbstractVillager(EntityType<? extends AbstractVillager> type, Level level) {
        super(type, level);
    }

    /** The offers, made by updateTrades the first time they are asked for. */
    public MerchantOffers getOffers() {
        if (offers == null) {
            offers = new MerchantOffers();
            updateTrades();
        }
        return offers;
    }

    protected abstract void updateTrades();

    protected abstract void rewardTradeXp(MerchantOffer offer);

    public void setTradingPlayer(@Nullable Player player) {
        this.tradingPlayer = player;
    }

    @Nullable
    public Player getTradingPlayer() {
        return tradingPlayer;
    }

    public boolean isTrading() {
        return tradingPlayer != null;
    }

    public boolean showProgressBar() {
        return true;
    }

    /** Whether the merchant restocks its offers (the menu tells the screen so). */
    public boolean canRestock() {
        return false;
    }

    /** Opens a merchant menu on the offers for the player. */
    public void openTradingScreen(Player player, Component title, int level) {
        // The level argument is ignored and no offers packet is sent; Minecraft's sends the
        // offers, level and experience to the client.
        player.openMenu(new net.minecraft.world.SimpleMenuProvider((id, inventory, p) -> {
            MerchantMenu menu = new MerchantMenu(id, getOffers());
            menu.setCanRestock(canRestock());
            return menu;
        }, title));
    }

    protected SoundEvent getTradeUpdatedSound(boolean accepted) {
        return accepted ? SoundEvents.VILLAGER_YES : SoundEvents.VILLAGER_NO;
    }

    public SoundEvent getNotifyTradeSound() {
        return SoundEvents.VILLAGER_YES;
    }
}
