// Stand-in for the host mod: net.tslat.aoa3.common.registration.item.AoAWeapons, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.tslat.aoa3.content.item.misc.SequenceVerifiedItem;
import net.tslat.aoa3.content.item.weapon.gun.AoAGun;

// Weapons, aoa3:<constant name in lower case>, listed in the Guns tab.
public final class AoAWeapons {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("aoa3");

    public static final DeferredItem<Item> EXPERIMENT_W_801 = ITEMS.register("experiment_w_801", () -> new VerifiedGun(new Item.Properties().stacksTo(1)));

    static {
        AoACreativeModeTabs.addToTab(AoACreativeModeTabs.GUNS.getKey(), () -> new ItemStack(EXPERIMENT_W_801.get()));
    }

    private AoAWeapons() {
    }

    // A gun whose stacks only count when made through newValidStack.
    private static class VerifiedGun extends AoAGun implements SequenceVerifiedItem {
        VerifiedGun(Item.Properties properties) {
            super(properties);
        }
    }
}
