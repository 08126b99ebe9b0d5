// Stand-in for Minecraft's world generation commands (place feature, place structure), run by the launcher's user.
package standin;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;

final class WorldgenCommands {
    private WorldgenCommands() {
    }

    static void register(CommandDispatcher<CommandSourceStack> d) {
    }
}
