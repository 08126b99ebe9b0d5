// Stand-in for the host mod's library: net.tslat.smartbrainlib.api.core.sensor.vanilla.HurtBySensor, with only what com.minovel.aoaplus uses.
package net.tslat.smartbrainlib.api.core.sensor.vanilla;

import net.minecraft.world.entity.LivingEntity;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;

// Senses what last hurt the entity.
public class HurtBySensor<E extends LivingEntity> extends ExtendedSensor<E> {
}
