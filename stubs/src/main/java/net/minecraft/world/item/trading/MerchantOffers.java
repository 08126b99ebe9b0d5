// Stand-in for Minecraft: net.minecraft.world.item.trading.MerchantOffers, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.trading;

import java.util.ArrayList;

public class MerchantOffers extends ArrayList<MerchantOffer> {
}
