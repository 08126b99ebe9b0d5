// Stand-in for the Minecraft client beside the server: a client level and local player that follow the player, ticked
// with the server; it calls the mod's client code as the game does and prints what it was asked to draw or play.
package standin;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;

final class ClientSide {
    private ClientSide() {
    }

    static void register(CommandDispatcher<CommandSourceStack> d) {
    }

    /** The player opened a merchant's trading screen on the server: the client shows its screen. */
    static void merchantOpened(net.minecraft.world.entity.player.Player player, net.minecraft.world.inventory.MerchantMenu menu) {
    }

    /** One client tick, after the server's. */
    static void tick(Host host) {
    }
}
