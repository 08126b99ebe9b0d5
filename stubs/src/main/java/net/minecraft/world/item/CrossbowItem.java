// Stand-in for Minecraft: net.minecraft.world.item.CrossbowItem, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

/**
 * Use is inherited, so it neither charges nor fires as Minecraft's crossbow does.
 */
public class CrossbowItem extends ProjectileWeaponItem {
    public CrossbowItem(Properties properties) {
        super(properties);
    }
}
