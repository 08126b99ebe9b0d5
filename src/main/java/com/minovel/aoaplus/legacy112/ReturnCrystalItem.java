/*
 * An item that, when used in the Immortallis dimension, moves its user to (0.5, 20, 0.5) of that
 * dimension and keeps the stack; used anywhere else, it fails and nothing happens.
 */
package com.minovel.aoaplus.legacy112;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The Immortallis return crystal, granted by place 1 and taken back by place 9. Using it inside
 * Immortallis brings the player back to the start, where place 9 sends them.
 */
public class ReturnCrystalItem extends Item {

    public ReturnCrystalItem() {
        super(new Item.Properties());
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Outside Immortallis the use fails on both client and server, so no teleport is
        // attempted.
        if (!level.dimension().equals(L112.IMMORTALLIS))
            return InteractionResultHolder.fail(stack);
        // The crystal is kept. Same spot as place 9: (0, 20, 0), centred on the block.
        if (!level.isClientSide)
            player.teleportTo(0.5, 20, 0.5);
        // Success is returned on client and server alike, but only the server moves the player.
        return InteractionResultHolder.success(stack);
    }
}
