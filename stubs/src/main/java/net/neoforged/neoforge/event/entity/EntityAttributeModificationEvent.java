// Stand-in for NeoForge: net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.entity;

public class EntityAttributeModificationEvent {
}
