// Stand-in for the host mod: net.tslat.aoa3.content.item.weapon.blaster.AoABlaster, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.item.weapon.blaster;

import net.minecraft.world.item.Item;

// An energy weapon (its use is not rebuilt).
public class AoABlaster extends Item {
    public AoABlaster(Item.Properties properties) {
        super(properties);
    }
}
