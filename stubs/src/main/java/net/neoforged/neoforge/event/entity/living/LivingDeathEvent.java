// Stand-in for NeoForge: net.neoforged.neoforge.event.entity.living.LivingDeathEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.entity.living;

public class LivingDeathEvent {
}
