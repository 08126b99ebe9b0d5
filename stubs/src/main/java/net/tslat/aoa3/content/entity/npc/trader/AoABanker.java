// Stand-in for the host mod: net.tslat.aoa3.content.entity.npc.trader.AoABanker, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.npc.trader;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.menu.BankerMenu;

// A banker NPC: right-clicking it on the server opens its bank screen.
public class AoABanker extends PathfinderMob {
    public AoABanker(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        if (player instanceof ServerPlayer serverPlayer && isAlive())
            openScreen(serverPlayer);

        return InteractionResult.sidedSuccess(level().isClientSide);
    }

    protected void openScreen(ServerPlayer player) {
        player.openMenu(new SimpleMenuProvider((id, inventory, pl) -> new BankerMenu(id, inventory, this), getDisplayName()),
                buf -> buf.writeInt(getId()));
    }
}
