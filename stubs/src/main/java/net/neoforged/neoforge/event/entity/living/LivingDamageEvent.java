// Stand-in for NeoForge: net.neoforged.neoforge.event.entity.living.LivingDamageEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.entity.living;

public class LivingDamageEvent {

    public static class Post {
    }
}
