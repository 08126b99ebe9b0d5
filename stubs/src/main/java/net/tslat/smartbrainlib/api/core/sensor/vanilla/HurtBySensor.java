// Stand-in for the host mod's SmartBrainLib: net.tslat.smartbrainlib.api.core.sensor.vanilla.HurtBySensor, with only what com.minovel.aoaplus uses.
package net.tslat.smartbrainlib.api.core.sensor.vanilla;

public class HurtBySensor {
}
