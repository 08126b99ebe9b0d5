// Stand-in for the host mod: net.tslat.aoa3.content.entity.brain.sensor.AggroBasedNearbyPlayersSensor, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.brain.sensor;

import net.minecraft.world.entity.LivingEntity;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;

// Senses the players within the entity's aggro range.
public class AggroBasedNearbyPlayersSensor<E extends LivingEntity> extends ExtendedSensor<E> {
}
