// Stand-in for Minecraft: net.minecraft.world.item.ItemCooldowns, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** Per-item cooldowns, counted down by the owner's ticks. */
public class ItemCooldowns {
    private final Map<Item, Integer> remaining = new HashMap<>();

    public boolean isOnCooldown(Item item) {
        return remaining.getOrDefault(item, 0) > 0;
    }

    public void addCooldown(Item item, int ticks) {
        remaining.put(item, ticks);
    }

    public void tick() {
        Iterator<Map.Entry<Item, Integer>> it = remaining.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Item, Integer> e = it.next();
            if (e.getValue() <= 1) it.remove();
            else e.setValue(e.getValue() - 1);
        }
    }
}
