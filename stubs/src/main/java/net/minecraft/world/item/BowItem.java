// Stand-in for Minecraft: net.minecraft.world.item.BowItem, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

/**
 * Does not shoot on release, unlike Minecraft's bow.
 */
public class BowItem extends ProjectileWeaponItem {
    public BowItem(Properties properties) {
        super(properties);
    }
}
