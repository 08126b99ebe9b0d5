// Stand-in for Minecraft: net.minecraft.world.ItemInteractionResult, with only what com.minovel.aoaplus uses.
package net.minecraft.world;

/**
 * Lacks Minecraft's CONSUME_PARTIAL.
 */
public enum ItemInteractionResult {
    SUCCESS, CONSUME, PASS_TO_DEFAULT_BLOCK_INTERACTION, SKIP_DEFAULT_BLOCK_INTERACTION, FAIL;

    public boolean consumesAction() {
        return this == SUCCESS || this == CONSUME;
    }

    public static ItemInteractionResult sidedSuccess(boolean clientSide) {
        return clientSide ? SUCCESS : CONSUME;
    }
}
