// Stand-in for Minecraft: net.minecraft.world.item.ShieldItem, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

/**
 * Use is inherited and only starts use for food, so unlike Minecraft's shield this one is never
 * raised by use.
 */
public class ShieldItem extends Item {
    public ShieldItem(Properties properties) {
        super(properties);
    }

    /** A raised shield stays up until it is lowered. */
    @Override
    public int getUseDuration(ItemStack stack, net.minecraft.world.entity.LivingEntity user) {
        return 72000;
    }
}
