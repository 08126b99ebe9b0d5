// Stand-in for the host mod: net.tslat.aoa3.content.item.weapon.vulcane.AoAVulcane, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.item.weapon.vulcane;

import net.minecraft.world.item.Item;

// A fist weapon (its use is not rebuilt).
public class AoAVulcane extends Item {
    public AoAVulcane(Item.Properties properties) {
        super(properties);
    }
}
