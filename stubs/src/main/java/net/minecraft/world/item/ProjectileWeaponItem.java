// Stand-in for Minecraft: net.minecraft.world.item.ProjectileWeaponItem, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

/**
 * Concrete here, though Minecraft's ProjectileWeaponItem is abstract.
 */
public class ProjectileWeaponItem extends Item {
    public ProjectileWeaponItem(Properties properties) {
        super(properties);
    }
}
