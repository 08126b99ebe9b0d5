// Stand-in for NeoForge: net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

public abstract class LivingEntityUseItemEvent extends Event {
    private final LivingEntity entity;
    private final ItemStack item;

    protected LivingEntityUseItemEvent(LivingEntity entity, ItemStack item) {
        this.entity = entity;
        this.item = item;
    }

    public LivingEntity getEntity() {
        return entity;
    }

    public ItemStack getItem() {
        return item;
    }

    /** An entity starting to use an item; cancelling stops the use. */
    public static class Start extends LivingEntityUseItemEvent implements net.neoforged.bus.api.ICancellableEvent {
        /**
         * NeoForge's Start also carries the use duration, which listeners may change; this stub
         * has none.
         */
        public Start(LivingEntity entity, ItemStack item) {
            super(entity, item);
        }
    }
}
