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

    /** One client tick, after the server's. */
    static void tick(Host host) {
    }
}
