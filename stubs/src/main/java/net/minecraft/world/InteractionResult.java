// Stand-in for Minecraft: net.minecraft.world.InteractionResult, with only what com.minovel.aoaplus uses.
package net.minecraft.world;

/**
 * Lacks CONSUME_PARTIAL and SUCCESS_NO_ITEM_USED.
 */
public enum InteractionResult {
    SUCCESS, CONSUME, PASS, FAIL;

    public boolean consumesAction() {
        return this == SUCCESS || this == CONSUME;
    }

    public static InteractionResult sidedSuccess(boolean clientSide) {
        return clientSide ? SUCCESS : CONSUME;
    }
}
