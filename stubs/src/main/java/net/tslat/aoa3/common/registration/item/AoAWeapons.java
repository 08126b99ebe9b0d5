// Stand-in for the host mod: net.tslat.aoa3.common.registration.item.AoAWeapons, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration.item;

import java.util.List;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.content.item.misc.SequenceVerifiedItem;
import net.tslat.aoa3.content.item.weapon.gun.AoAGun;
import net.tslat.aoa3.content.item.weapon.gun.Germinator;
import net.tslat.aoa3.content.item.weapon.staff.GhoulStaff;
import net.tslat.aoa3.content.item.weapon.staff.HiveStaff;
import net.tslat.aoa3.content.item.weapon.staff.PhantomStaff;
import net.tslat.aoa3.content.item.weapon.staff.ShadowlordStaff;
import net.tslat.aoa3.content.item.weapon.staff.WarlockStaff;
import net.tslat.aoa3.content.item.weapon.thrown.AoAThrowableWeapon;

// Weapons, aoa3:<constant name in lower case>; the guns, thrown weapons and staffs are listed in their tabs.
public final class AoAWeapons {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("aoa3");

    public static final DeferredItem<Item> EXPERIMENT_W_801 = ITEMS.register("experiment_w_801", () -> new VerifiedGun(new Item.Properties().stacksTo(1)));
    public static final DeferredItem<Item> GERMINATOR = ITEMS.register("germinator", () -> new Germinator(new Item.Properties().durability(600)));
    public static final DeferredItem<Item> RUNIC_BOMB = ITEMS.register("runic_bomb", () -> new AoAThrowableWeapon(new Item.Properties(), AoAProjectiles.RUNIC_BOMB));

    // Staffs, each with the runes one cast takes.
    public static final DeferredItem<Item> GHOUL_STAFF = ITEMS.register("ghoul_staff", () -> new GhoulStaff(new Item.Properties().durability(150), Map.of(AoAItems.WITHER_RUNE.get(), 1)));
    public static final DeferredItem<Item> HIVE_STAFF = ITEMS.register("hive_staff", () -> new HiveStaff(new Item.Properties().durability(150), Map.of(AoAItems.POWER_RUNE.get(), 2)));
    public static final DeferredItem<Item> PHANTOM_STAFF = ITEMS.register("phantom_staff", () -> new PhantomStaff(new Item.Properties().durability(150), Map.of(AoAItems.COMPASS_RUNE.get(), 1)));
    public static final DeferredItem<Item> SHADOWLORD_STAFF = ITEMS.register("shadowlord_staff", () -> new ShadowlordStaff(new Item.Properties().durability(150), Map.of(AoAItems.WITHER_RUNE.get(), 2, AoAItems.POWER_RUNE.get(), 1)));
    public static final DeferredItem<Item> WARLOCK_STAFF = ITEMS.register("warlock_staff", () -> new WarlockStaff(new Item.Properties().durability(150), Map.of(AoAItems.STORM_RUNE.get(), 2)));

    static {
        for (DeferredItem<Item> gun : List.of(EXPERIMENT_W_801, GERMINATOR))
            AoACreativeModeTabs.addToTab(AoACreativeModeTabs.GUNS.getKey(), () -> new ItemStack(gun.get()));
        AoACreativeModeTabs.addToTab(AoACreativeModeTabs.THROWN_WEAPONS.getKey(), () -> new ItemStack(RUNIC_BOMB.get()));
        for (DeferredItem<Item> staff : List.of(GHOUL_STAFF, HIVE_STAFF, PHANTOM_STAFF, SHADOWLORD_STAFF, WARLOCK_STAFF))
            AoACreativeModeTabs.addToTab(AoACreativeModeTabs.STAVES.getKey(), () -> new ItemStack(staff.get()));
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
