// Stand-in for the host mod: net.tslat.aoa3.event.custom.events.PlayerChangeXpEvent, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.event.custom.events;

public class PlayerChangeXpEvent {
}
