// Stand-in for NeoForge: net.neoforged.neoforge.event.entity.player.ItemFishedEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;

/**
 * Not cancellable and carries no drops, unlike NeoForge's.
 */
public class ItemFishedEvent extends PlayerEvent {
    private final FishingHook hook;

    public ItemFishedEvent(Player player, FishingHook hook) {
        super(player);
        this.hook = hook;
    }

    public FishingHook getHookEntity() {
        return hook;
    }
}
