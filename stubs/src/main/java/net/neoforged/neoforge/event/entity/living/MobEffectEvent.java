// Stand-in for NeoForge: net.neoforged.neoforge.event.entity.living.MobEffectEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.entity.living;

public class MobEffectEvent {

    public static class Added {
    }
}
