// Stand-in for the host mod: net.tslat.aoa3.event.custom.events.PlayerLevelChangeEvent, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.event.custom.events;

public class PlayerLevelChangeEvent {
}
