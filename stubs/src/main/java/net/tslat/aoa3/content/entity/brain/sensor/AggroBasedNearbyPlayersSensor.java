// Stand-in for the host mod: net.tslat.aoa3.content.entity.brain.sensor.AggroBasedNearbyPlayersSensor, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.brain.sensor;

public class AggroBasedNearbyPlayersSensor {
}
