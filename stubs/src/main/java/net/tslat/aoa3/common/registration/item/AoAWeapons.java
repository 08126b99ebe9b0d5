// Stand-in for the host mod: net.tslat.aoa3.common.registration.item.AoAWeapons, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration.item;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.content.item.misc.SequenceVerifiedItem;
import net.tslat.aoa3.content.item.weapon.blaster.AoABlaster;
import net.tslat.aoa3.content.item.weapon.bow.AoABow;
import net.tslat.aoa3.content.item.weapon.greatblade.AoAGreatblade;
import net.tslat.aoa3.content.item.weapon.gun.AoAGun;
import net.tslat.aoa3.content.item.weapon.gun.Germinator;
import net.tslat.aoa3.content.item.weapon.maul.AoAMaul;
import net.tslat.aoa3.content.item.weapon.staff.AoAStaff;
import net.tslat.aoa3.content.item.weapon.staff.GhoulStaff;
import net.tslat.aoa3.content.item.weapon.staff.HiveStaff;
import net.tslat.aoa3.content.item.weapon.staff.PhantomStaff;
import net.tslat.aoa3.content.item.weapon.staff.ShadowlordStaff;
import net.tslat.aoa3.content.item.weapon.staff.WarlockStaff;
import net.tslat.aoa3.content.item.weapon.thrown.AoAThrowableWeapon;
import net.tslat.aoa3.content.item.weapon.vulcane.AoAVulcane;
import net.tslat.aoa3.library.builder.item.ToolTierBuilder;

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

    // Weapons that traders sell, named by id only.
    static {
        for (String id : List.of("gauge_rifle", "mini_cannon", "super_cannon", "giga_cannon", "ultra_cannon", "confetti_cannon"))
            weapon(id, AoACreativeModeTabs.GUNS, () -> new AoAGun(new Item.Properties().durability(600)));
        weapon("laser_blaster", AoACreativeModeTabs.BLASTERS, () -> new AoABlaster(new Item.Properties().durability(600)));
        for (String id : List.of("daybreaker_bow", "sunshine_bow"))
            weapon(id, AoACreativeModeTabs.BOWS, () -> new AoABow(new Item.Properties().durability(600)));
        weapon("crystal_greatblade", AoACreativeModeTabs.GREATBLADES, () -> new AoAGreatblade(ToolTierBuilder.weapon(-3f).durability(1500).damage(15f), new Item.Properties().durability(1500)));
        for (String id : List.of("crystal_maul", "vulcammer_maul"))
            weapon(id, AoACreativeModeTabs.MAULS, () -> new AoAMaul(new Item.Properties().durability(1500)));
        weapon("lelyetian_ranseur", AoACreativeModeTabs.SWORDS, () -> new SwordItem(ToolTierBuilder.weapon(-2.4f).durability(1000).damage(8f), new Item.Properties().durability(1000)));
        weapon("vulcane", AoACreativeModeTabs.VULCANES, () -> new AoAVulcane(new Item.Properties().durability(100)));
        for (String id : List.of("grenade", "chakram", "slice_star"))
            weapon(id, AoACreativeModeTabs.THROWN_WEAPONS, () -> new AoAThrowableWeapon(new Item.Properties()));
        for (String id : List.of("meteor_staff", "primordial_staff"))
            weapon(id, AoACreativeModeTabs.STAVES, () -> new Staff(new Item.Properties().durability(150), Map.of(AoAItems.POWER_RUNE.get(), 1)));
        for (String id : List.of("ultraflame", "hellfire", "vulkram", "goo_ball", "demolisher", "gravitator", "pop_shot", "slingshot", "balloon"))
            weapon(id, AoACreativeModeTabs.MISC_ITEMS, () -> new Item(new Item.Properties()));
    }

    static {
        for (DeferredItem<Item> gun : List.of(EXPERIMENT_W_801, GERMINATOR))
            AoACreativeModeTabs.addToTab(AoACreativeModeTabs.GUNS.getKey(), () -> new ItemStack(gun.get()));
        AoACreativeModeTabs.addToTab(AoACreativeModeTabs.THROWN_WEAPONS.getKey(), () -> new ItemStack(RUNIC_BOMB.get()));
        for (DeferredItem<Item> staff : List.of(GHOUL_STAFF, HIVE_STAFF, PHANTOM_STAFF, SHADOWLORD_STAFF, WARLOCK_STAFF))
            AoACreativeModeTabs.addToTab(AoACreativeModeTabs.STAVES.getKey(), () -> new ItemStack(staff.get()));
    }

    private AoAWeapons() {
    }

    private static void weapon(String id, DeferredHolder<CreativeModeTab, CreativeModeTab> tab, Supplier<Item> item) {
        DeferredItem<Item> holder = ITEMS.register(id, item);
        AoACreativeModeTabs.addToTab(tab.getKey(), () -> new ItemStack(holder.get()));
    }

    // A staff whose own spell is not rebuilt.
    private static class Staff extends AoAStaff {
        Staff(Item.Properties properties, Map<Item, Integer> runeCost) {
            super(properties, runeCost);
        }

        @Override
        public void cast(ServerLevel level, LivingEntity caster, ItemStack staff, InteractionHand hand, Object args) {
        }
    }

    // A gun whose stacks only count when made through newValidStack.
    private static class VerifiedGun extends AoAGun implements SequenceVerifiedItem {
        VerifiedGun(Item.Properties properties) {
            super(properties);
        }
    }
}
