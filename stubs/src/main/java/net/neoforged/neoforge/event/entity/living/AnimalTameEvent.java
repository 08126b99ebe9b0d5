// Stand-in for NeoForge: net.neoforged.neoforge.event.entity.living.AnimalTameEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

/**
 * Not cancellable here, unlike NeoForge's, where cancelling stops the taming.
 */
public class AnimalTameEvent extends Event {
    private final LivingEntity animal;
    private final Player tamer;

    public AnimalTameEvent(LivingEntity animal, Player tamer) {
        this.animal = animal;
        this.tamer = tamer;
    }

    public LivingEntity getEntity() {
        return animal;
    }

    public Player getTamer() {
        return tamer;
    }
}
