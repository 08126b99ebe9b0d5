// Stand-in for the host mod: net.tslat.aoa3.content.item.weapon.thrown.AoAThrowableWeapon, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.item.weapon.thrown;

import net.minecraft.world.item.Item;

// A weapon that is thrown (its use is not rebuilt).
public class AoAThrowableWeapon extends Item {
    public AoAThrowableWeapon(Item.Properties properties) {
        super(properties);
    }
}
