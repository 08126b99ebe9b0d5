// Stand-in for NeoForge: net.neoforged.neoforge.event.entity.living.LivingFallEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.entity.living;

public class LivingFallEvent {
}
