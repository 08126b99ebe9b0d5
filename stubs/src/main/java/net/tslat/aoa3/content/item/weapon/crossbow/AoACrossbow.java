// Stand-in for the host mod: net.tslat.aoa3.content.item.weapon.crossbow.AoACrossbow, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.item.weapon.crossbow;

import net.minecraft.world.item.Item;

// A crossbow (its use is not rebuilt).
public class AoACrossbow extends Item {
    public AoACrossbow(Item.Properties properties) {
        super(properties);
    }
}
