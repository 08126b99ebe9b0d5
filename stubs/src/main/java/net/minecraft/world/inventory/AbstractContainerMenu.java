// Stand-in for Minecraft: net.minecraft.world.inventory.AbstractContainerMenu, with only what com.minovel.aoaplus uses.
package net.minecraft.world.inventory;

/**
 * Holds no slots, unlike Minecraft's menu.
 */
public abstract class AbstractContainerMenu {
    public final int containerId;
    protected AbstractContainerMenu(int containerId) {
        this.containerId = containerId;
    }

    // Syncing slots to the client is networking: nothing to do here.
    public void broadcastChanges() {
    }
}
