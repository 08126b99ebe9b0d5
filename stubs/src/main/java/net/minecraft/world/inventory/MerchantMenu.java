// Stand-in for Minecraft: net.minecraft.world.inventory.MerchantMenu, with only what com.minovel.aoaplus uses.
package net.minecraft.world.inventory;

public class MerchantMenu {
}
