// Stand-in for NeoForge: net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.entity;

public class EntityAttributeCreationEvent {
}
