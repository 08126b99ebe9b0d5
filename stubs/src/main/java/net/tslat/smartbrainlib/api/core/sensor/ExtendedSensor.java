// Stand-in for the host mod's library: net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor, with only what com.minovel.aoaplus uses.
package net.tslat.smartbrainlib.api.core.sensor;

import java.util.function.Function;

import net.minecraft.world.entity.LivingEntity;

// A brain sensor for entities of type E, scanning every getScanRate(entity) ticks (20 by default).
public abstract class ExtendedSensor<E extends LivingEntity> {
    private Function<E, Integer> scanRate = entity -> 20;

    public ExtendedSensor<E> setScanRate(Function<E, Integer> scanRate) {
        this.scanRate = scanRate;
        return this;
    }

    public int getScanRate(E entity) {
        return scanRate.apply(entity);
    }
}
