// Stand-in for the host mod: net.tslat.aoa3.content.entity.brain.sensor.AggroBasedNearbyLivingEntitySensor, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.brain.sensor;

import java.util.function.BiPredicate;

import net.minecraft.world.entity.LivingEntity;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;

// Senses the living entities within the entity's aggro range that pass the predicate (target, sensing entity).
public class AggroBasedNearbyLivingEntitySensor<E extends LivingEntity> extends ExtendedSensor<E> {
    private BiPredicate<LivingEntity, E> predicate = (target, entity) -> true;

    public AggroBasedNearbyLivingEntitySensor<E> setPredicate(BiPredicate<LivingEntity, E> predicate) {
        this.predicate = predicate;
        return this;
    }

    public boolean test(LivingEntity target, E entity) {
        return predicate.test(target, entity);
    }
}
