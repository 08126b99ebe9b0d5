// Stand-in for NeoForge: net.neoforged.neoforge.event.entity.living.LivingDropsEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.entity.living;

import java.util.Collection;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.neoforged.bus.api.Event;

/** The item entities a dying entity is about to drop; listeners may add or remove some. */
public class LivingDropsEvent extends Event {
    private final LivingEntity entity;
    private final DamageSource source;
    private final Collection<ItemEntity> drops;

    /**
     * Not cancellable here, unlike NeoForge's, where cancelling drops nothing.
     */
    public LivingDropsEvent(LivingEntity entity, DamageSource source, Collection<ItemEntity> drops) {
        this.entity = entity;
        this.source = source;
        this.drops = drops;
    }

    public LivingEntity getEntity() {
        return entity;
    }

    public DamageSource getSource() {
        return source;
    }

    public Collection<ItemEntity> getDrops() {
        return drops;
    }
}
