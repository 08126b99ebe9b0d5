package com.minovel.aoaplus.content;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.tslat.aoa3.common.registration.entity.AoANpcs;

/** Petits ajustements de valeurs AoA, sans refonte de comportement. */
public final class Tweaks {

    private static void attributes(EntityAttributeModificationEvent ev) {
        // Vitesse de déplacement de l'Undead Herald.
        ev.add((EntityType) AoANpcs.UNDEAD_HERALD.get(), Attributes.MOVEMENT_SPEED, 0.329D);
    }

    public static void init(IEventBus modBus) {
        // This attribute event is fired on the mod bus.
        modBus.addListener(Tweaks::attributes);
    }

    private Tweaks() {}
}
