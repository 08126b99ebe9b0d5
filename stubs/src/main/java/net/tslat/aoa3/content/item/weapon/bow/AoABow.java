// Stand-in for the host mod: net.tslat.aoa3.content.item.weapon.bow.AoABow, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.item.weapon.bow;

import net.minecraft.world.item.Item;

// A bow (its use is not rebuilt).
public class AoABow extends Item {
    public AoABow(Item.Properties properties) {
        super(properties);
    }
}
