// Stand-in for NeoForge: net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.entity.living;

public class LivingEntityUseItemEvent {

    public static class Start {
    }
}
