// Stand-in for the host mod: net.tslat.aoa3.content.block.functional.misc.TrophyBlock, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.block.functional.misc;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.tslat.aoa3.common.registration.item.AoADataComponents;

// A trophy of a mob; its item carries the mob (TrophyData) in the TROPHY_DATA component.
public class TrophyBlock extends Block {
    public TrophyBlock(Properties properties) {
        super(properties);
    }

    // A stack of the other trophy block with the same trophy data.
    public static ItemStack cloneTrophy(ItemStack trophy, Block newTrophyBlock) {
        ItemStack stack = new ItemStack(newTrophyBlock);
        TrophyData data = trophy.get(AoADataComponents.TROPHY_DATA);
        if (data != null)
            stack.set(AoADataComponents.TROPHY_DATA, data);
        return stack;
    }

    // The mob's saved data ("id" is its entity type id); an original trophy is one dropped by the mob itself.
    public record TrophyData(CompoundTag entityData, boolean isOriginalTrophy) {
    }
}
