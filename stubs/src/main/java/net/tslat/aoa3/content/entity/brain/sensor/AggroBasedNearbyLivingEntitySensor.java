// Stand-in for the host mod: net.tslat.aoa3.content.entity.brain.sensor.AggroBasedNearbyLivingEntitySensor, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.brain.sensor;

public class AggroBasedNearbyLivingEntitySensor<T> {
}
