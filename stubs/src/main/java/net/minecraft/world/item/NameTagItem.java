// Stand-in for Minecraft: net.minecraft.world.item.NameTagItem, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/** Gives a living entity the tag's custom name, using up the tag. */
public class NameTagItem extends Item {
    public NameTagItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        Component name = stack.get(DataComponents.CUSTOM_NAME);
        if (name == null || target instanceof Player) return InteractionResult.PASS;
        if (!player.level().isClientSide && target.isAlive()) {
            // Minecraft also makes a named Mob persistent here; this stub does not.
            target.setCustomName(name);
            stack.shrink(1);
        }
        return InteractionResult.sidedSuccess(player.level().isClientSide);
    }
}
