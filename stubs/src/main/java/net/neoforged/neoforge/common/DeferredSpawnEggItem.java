// Stand-in for NeoForge: net.neoforged.neoforge.common.DeferredSpawnEggItem, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.common;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;

/** A spawn egg whose entity type is registered later: the type is read from its holder when asked. */
public class DeferredSpawnEggItem extends SpawnEggItem {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    public DeferredSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties props) {
        super(null, backgroundColor, highlightColor, props);
        this.type = type;
    }

    @Override
    public EntityType<?> getType(ItemStack stack) {
        // The stack is ignored, so entity data on the egg never changes the type, whereas NeoForge
        // reads the stack's entity data first.
        return type.get();
    }
}
