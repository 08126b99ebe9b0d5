// Stand-in for the host mod: net.tslat.aoa3.content.item.misc.WaterloggedItem, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.item.misc;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;

// A soaked item; getDecloggedItem is what it becomes once dried.
public class WaterloggedItem extends Item {
    private final Supplier<? extends Item> decloggedItem;

    public WaterloggedItem(Item.Properties properties, Supplier<? extends Item> decloggedItem) {
        super(properties);
        this.decloggedItem = decloggedItem;
    }

    public Item getDecloggedItem() {
        return decloggedItem.get();
    }
}
