// Stand-in for the host mod's SmartBrainLib: net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor, with only what com.minovel.aoaplus uses.
package net.tslat.smartbrainlib.api.core.sensor;

public class ExtendedSensor<T> {
}
