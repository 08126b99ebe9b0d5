// Stand-in for Minecraft: net.minecraft.world.item.alchemy.PotionContents, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.alchemy;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Minecraft's record makes the potion optional and adds custom colour and effects.
 */
public record PotionContents(Holder<Potion> potion) {

    public static ItemStack createItemStack(Item item, Holder<Potion> potion) {
        ItemStack stack = new ItemStack(item);
        stack.set(DataComponents.POTION_CONTENTS, new PotionContents(potion));
        return stack;
    }

    public List<MobEffectInstance> getAllEffects() {
        return potion.value().getEffects();
    }
}
