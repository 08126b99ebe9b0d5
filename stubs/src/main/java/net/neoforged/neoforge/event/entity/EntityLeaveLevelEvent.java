// Stand-in for NeoForge: net.neoforged.neoforge.event.entity.EntityLeaveLevelEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.entity;

public class EntityLeaveLevelEvent {
}
