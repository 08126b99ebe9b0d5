// Stand-in for the host mod: net.tslat.aoa3.content.world.event.BarathosSandstormEvent, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.world.event;

public class BarathosSandstormEvent {
}
