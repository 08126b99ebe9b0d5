// Stand-in for the host mod: net.tslat.aoa3.content.item.weapon.maul.AoAMaul, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.item.weapon.maul;

import net.minecraft.world.item.Item;

// A heavy two-handed hammer (its use is not rebuilt).
public class AoAMaul extends Item {
    public AoAMaul(Item.Properties properties) {
        super(properties);
    }
}
