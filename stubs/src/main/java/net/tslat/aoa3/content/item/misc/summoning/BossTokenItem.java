// Stand-in for the host mod: net.tslat.aoa3.content.item.misc.summoning.BossTokenItem, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.item.misc.summoning;

import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

// A boss token: the boss-summoning item of one boss.
public class BossTokenItem extends BossSpawningItem<Entity> {
    public BossTokenItem(Item.Properties properties, Supplier<? extends EntityType<?>> bossType) {
        super(properties, bossType);
    }
}
