// Stand-in for the host mod: net.tslat.aoa3.content.item.misc.SequenceVerifiedItem, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.item.misc;

import java.util.UUID;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

// An item whose genuine stacks carry a sequence id (custom data "aoa3_sequence").
public interface SequenceVerifiedItem {
    default ItemStack newValidStack() {
        ItemStack stack = new ItemStack((Item)this);
        CustomData.update(DataComponents.CUSTOM_DATA, stack, tag -> tag.putUUID("aoa3_sequence", UUID.randomUUID()));
        return stack;
    }
}
