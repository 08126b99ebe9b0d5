// Stand-in for the player's own actions on a Minecraft server (clicks, keys, crafting, fishing, sleeping), as commands
// that the launcher's user types; each calls what the game calls on that action and posts the events it posts.
package standin;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;

final class PlayerActions {
    private PlayerActions() {
    }

    static void register(CommandDispatcher<CommandSourceStack> d) {
    }
}
