/*
 * An amber warden variant that talks to players: a main-hand right-click handled on the server
 * while it has no target sends one of three random gold chat lines.
 */
package com.minovel.aoaplus.entity.lelyetia;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EnversSentinelEntity extends AmberWardenEntity {
    public EnversSentinelEntity(EntityType<? extends PathfinderMob> type, Level level) { super(type, level); }
    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        // Checking only the main hand stops the two per-hand interaction calls from sending two
        // messages.
        if (!level().isClientSide && hand == InteractionHand.MAIN_HAND && getTarget() == null) {
            // 1 + nextInt(3) yields the key suffixes 1, 2 or 3.
            player.sendSystemMessage(Component.translatable("message.aoaplus.envers_sentinelle." + (1 + random.nextInt(3))).withStyle(ChatFormatting.GOLD));
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }
}
