/*
 * Reorders a merchant's offers by sorting on a composite key computed for each offer. `sort` runs
 * `key` once per offer and, in the same pass, records each family's lowest price and offer count
 * in two maps. The comparator reads those maps so that whole families stay together and are
 * ordered by their cheapest offer. The list is rewritten only when at least one position differs,
 * and `apply` just forwards a trader's live offer list to `sort`.
 */
package com.minovel.aoaplus.content;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.PotionItem;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.tslat.aoa3.content.item.weapon.blaster.AoABlaster;
import net.tslat.aoa3.content.item.weapon.bow.AoABow;
import net.tslat.aoa3.content.item.weapon.crossbow.AoACrossbow;
import net.tslat.aoa3.content.item.weapon.greatblade.AoAGreatblade;
import net.tslat.aoa3.content.item.weapon.gun.AoAGun;
import net.tslat.aoa3.content.item.weapon.maul.AoAMaul;
import net.tslat.aoa3.content.item.weapon.staff.AoAStaff;
import net.tslat.aoa3.content.item.weapon.thrown.AoAThrowableWeapon;
import net.tslat.aoa3.content.item.weapon.vulcane.AoAVulcane;

/**
 * Ordre des offres des PNJ d'AoA 3. L'ordre est dérivé d'un tri à clé totale : déterministe et
 * indépendant de l'ordre d'origine des offres.
 *
 * Une offre dont le résultat est de la monnaie, et dont les coûts n'en sont pas, est une vente du
 * joueur au PNJ ; toutes les autres sont des achats.
 */
public final class TradeSort {
    /** Ordre des niveaux d'AoA (préfixes des items). */
    private static final String[] TIERS = {"tiny", "small", "medium", "large", "huge", "giant"};
    /** Ordre des monnaies et leur valeur, en pièces de cuivre : copper ×1, silver ×20, gold ×400, lunaver ×8000. */
    private static final String[] COINS = {"copper_coin", "silver_coin", "gold_coin", "lunaver_coin"};
    /**
     * Indexed in parallel with COINS: `coinIndex` gives the position and `value` multiplies by the
     * entry here, so 3 silver coins are worth 3 × 20 = 60.
     */
    private static final long[] COIN_VALUE = {1, 20, 400, 8000};
    /** Suffixes retirés du nom pour obtenir la famille d'un outil ou d'une armure. */
    private static final String[] TOOL_SUFFIX = {"pickaxe", "axe", "shovel", "hoe", "shears", "rod"};
    /**
     * `stripSuffix` removes the first entry found after an underscore, so "iron_chestplate" gives
     * family "iron" and its other armour pieces share that family.
     */
    private static final String[] ARMOUR_SUFFIX = {"boots", "leggings", "chestplate", "helmet", "helm", "hat", "mask", "goggles", "cap", "crown"};

    /** Groupe : 0 nourriture/potions · 1 autres objets · 2 cristaux/runes/monnaie · 3 outils · 4 armes ·
     *  5 munitions · 6 armures · 7 blocs/œufs d'apparition. */
    private record Key(int group, int sub, String family, int tier, int slot, long price, int sell, String id, int count, String costs) {}
    /**
     * Pairs each offer with its key so the comparator never recomputes keys during the sort.
     */
    private record Entry(MerchantOffer offer, Key key) {}

    /**
     * Registry path without namespace, used by all the name-suffix and prefix tests.
     */
    private static String path(ItemStack s) { return BuiltInRegistries.ITEM.getKey(s.getItem()).getPath(); }
    /**
     * Full "namespace:path" id, used for exact coin matching and for the tiebreak strings.
     */
    private static String id(ItemStack s) { return BuiltInRegistries.ITEM.getKey(s.getItem()).toString(); }
    /**
     * Only items in the aoa3 namespace whose path is listed in COINS get a position; empty stacks
     * and anything else give -1.
     */
    private static int coinIndex(ItemStack s) {
        if (s.isEmpty()) return -1;
        String id = id(s);
        for (int i = 0; i < COINS.length; i++) if (id.equals("aoa3:" + COINS[i])) return i;
        return -1;
    }
    /**
     * Broader than `coinIndex`: any namespace's item ending in _coin, _token or _tokens counts as
     * currency, though only AoA coins get a copper value.
     */
    private static boolean isCurrency(ItemStack s) {
        if (s.isEmpty()) return false;
        String p = path(s);
        return coinIndex(s) >= 0 || p.endsWith("_coin") || p.endsWith("_token") || p.endsWith("_tokens");
    }
    /** Valeur d'une pile : en pièces de cuivre pour la monnaie AoA, sinon le nombre d'objets. */
    private static long value(ItemStack s) {
        // An empty stack is worth 0, so an absent second cost adds nothing to a price.
        if (s.isEmpty()) return 0;
        int c = coinIndex(s);
        // Non-coin stacks count one per item, so 10 emeralds give 10; int times long is computed
        // as long.
        return s.getCount() * (c >= 0 ? COIN_VALUE[c] : 1);
    }

    /**
     * Decides membership in group 4; `weaponKind` then orders within it.
     */
    private static boolean isWeapon(Item it) {
        return it instanceof SwordItem || it instanceof AoAGreatblade || it instanceof AoAMaul
                || it instanceof ShieldItem || it instanceof BowItem || it instanceof AoABow
                || it instanceof CrossbowItem || it instanceof AoACrossbow
                || it instanceof AoAGun || it instanceof AoABlaster
                || it instanceof AoAStaff || it instanceof AoAVulcane
                || it instanceof AoAThrowableWeapon;
    }
    /**
     * The first matching test decides, so a class that also passes a later test keeps the earlier
     * number; throwables share 10 with unknown weapons.
     */
    private static int weaponKind(Item it) {
        // Greatblade, maul et armes de jet sont testés avant SwordItem.
        if (it instanceof AoAGreatblade) return 1;
        if (it instanceof AoAMaul) return 2;
        if (it instanceof AoAThrowableWeapon) return 10;
        if (it instanceof SwordItem) return 0;
        if (it instanceof ShieldItem) return 3;
        if (it instanceof BowItem || it instanceof AoABow) return 4;
        if (it instanceof CrossbowItem || it instanceof AoACrossbow) return 5;
        if (it instanceof AoAGun) return 6;
        if (it instanceof AoABlaster) return 7;
        if (it instanceof AoAStaff) return 8;
        if (it instanceof AoAVulcane) return 9;
        return 10;
    }
    /**
     * Checked only after weapons, so an item that is both a weapon and named like ammo stays in
     * group 4.
     */
    private static boolean isAmmo(Item it, String p) {
        return it instanceof ArrowItem || p.equals("cannonball") || p.equals("spreadshot")
                || p.equals("metal_slug") || p.endsWith("_bullet") || p.endsWith("_bullets")
                || p.endsWith("_capsule") || p.endsWith("_arrow") || p.endsWith("_slug") || p.endsWith("_shell");
    }

    /**
     * Boots to helmet map to 0–3; any other armour type gets 4 and sorts after the helmet.
     */
    private static int armourSlot(ArmorItem a) {
        return switch (a.getType()) {
            case BOOTS -> 0;
            case LEGGINGS -> 1;
            case CHESTPLATE -> 2;
            case HELMET -> 3;
            default -> 4;
        };
    }

    /** 0 pioche · 1 hache · 2 pelle · 3 houe · 4 cisailles · 5 canne · 6 autre. */
    private static int toolKind(Item it) {
        // Only reached for diggers, shears and rods, so 6 covers other digger subclasses.
        if (it instanceof PickaxeItem) return 0;
        if (it instanceof AxeItem) return 1;
        if (it instanceof ShovelItem) return 2;
        if (it instanceof HoeItem) return 3;
        if (it instanceof ShearsItem) return 4;
        if (it instanceof FishingRodItem) return 5;
        return 6;
    }
    /**
     * Returns the name unchanged when no suffix matches, making the item its own family.
     */
    private static String stripSuffix(String p, String[] suffixes) {
        for (String s : suffixes) {
            if (p.endsWith("_" + s)) return p.substring(0, p.length() - s.length() - 1);
        }
        return p;
    }

    /**
     * Builds the sort key for one offer: decide buy or sell, pick the item the player handles,
     * take the tier from the name prefix, then choose the group by ordered tests.
     */
    private static Key key(MerchantOffer o) {
        ItemStack result = o.getResult();
        ItemStack costA = o.getBaseCostA();
        ItemStack costB = o.getCostB();
        // Vente = le joueur remet un item contre de la monnaie.
        boolean sell = isCurrency(result) && !costA.isEmpty() && !isCurrency(costA)
                && (costB.isEmpty() || !isCurrency(costB));
        // For a sell the subject is the item handed over; the price is the currency received, e.g.
        // 4 runes for 2 silver coins gives price 40.
        ItemStack subject = sell ? costA : result;
        // For a buy both costs add up, e.g. 1 gold coin plus 5 copper coins gives 405.
        long price = sell ? value(result) : value(costA) + value(costB);

        Item it = subject.getItem();
        String p = path(subject);

        // -1 means no tier prefix, so untiered items sort before "tiny"; "large_skill_crystal"
        // gives tier 3 and base "skill_crystal".
        int tier = -1;
        String base = p;
        for (int i = 0; i < TIERS.length; i++) {
            if (p.startsWith(TIERS[i] + "_")) { tier = i; base = p.substring(TIERS[i].length() + 1); break; }
        }

        // Tests run in order and the first match wins; family defaults to the tier-less base name.
        int group, sub = 0, slot = -1;
        String family = base;
        // Anything eaten or drunk goes to group 0 even if it is also a block or weapon.
        if (subject.has(DataComponents.FOOD) || it instanceof PotionItem
                || subject.getUseAnimation() == UseAnim.EAT || subject.getUseAnimation() == UseAnim.DRINK) {
            group = 0;
        } else if (base.equals("skill_crystal") || p.endsWith("_rune") || isCurrency(subject)) {
            group = 2; // cristaux → runes → pièces et jetons
            if (base.equals("skill_crystal")) { sub = 0; }
            else if (p.endsWith("_rune")) { sub = 1; family = "rune"; }
            else { sub = 2;
                // AoA coins share one family and reuse tier as coin rank, so copper through
                // lunaver sort in value order.
                int c = coinIndex(subject);
                if (c >= 0) { family = "coin"; tier = c; } // petite → grosse
                else if (p.endsWith("_coin")) family = "coin~" + p; // autres pièces, une famille chacune
                else family = "token";
            }
        } else if (it instanceof DiggerItem || it instanceof ShearsItem || it instanceof FishingRodItem) {
            // The family comes from the full path, not base, so a tier prefix stays in a tool's
            // family; slot carries the tool kind.
            group = 3; slot = toolKind(it); family = stripSuffix(p, TOOL_SUFFIX);
        } else if (isWeapon(it)) {
            group = 4; sub = weaponKind(it);
        } else if (isAmmo(it, p)) {
            group = 5;
        } else if (it instanceof ArmorItem a) {
            group = 6; slot = armourSlot(a); family = stripSuffix(p, ARMOUR_SUFFIX); // jeux par matériau, bottes → casque
        } else if (it instanceof ElytraItem) {
            // Elytra sort with armour in the chestplate slot, under their own name as family.
            group = 6; slot = 2;
        } else if (it instanceof BlockItem || p.endsWith("_spawn_egg")) {
            group = 7;
        } else {
            group = 1;
        }

        // Coûts en entier, dernier départage.
        String costs = id(costA) + "*" + costA.getCount() + "+" + (costB.isEmpty() ? "-" : id(costB) + "*" + costB.getCount());
        // A sell flag of 1 puts buys before sells when all earlier fields are equal.
        return new Key(group, sub, family, tier, slot, price, sell ? 1 : 0, id(result), result.getCount(), costs);
    }

    /**
     * Every famId must be present in both maps or unboxing the null from `get` throws; `sort`
     * fills both for every entry before sorting. Example: families with min 5 and sizes 2 and 3
     * put the size-3 family first.
     */
    private static Comparator<Entry> comparator(Map<String, Long> familyMin, Map<String, Integer> familySize) {
        return Comparator
                .comparingInt((Entry e) -> e.key().group())
                .thenComparingInt(e -> e.key().sub())
                // Familles entières, par prix minimum croissant.
                .thenComparingLong(e -> familyMin.get(famId(e.key())))
                // À prix minimum égal, les plus grandes familles d'abord.
                .thenComparingInt(e -> -familySize.get(famId(e.key())))
                .thenComparing(e -> e.key().family())
                .thenComparingInt(e -> e.key().tier())
                .thenComparingInt(e -> e.key().slot())
                .thenComparingInt(e -> e.key().sell())
                .thenComparingLong(e -> e.key().price())
                .thenComparing(e -> e.key().id())
                .thenComparingInt(e -> e.key().count())
                .thenComparing(e -> e.key().costs());
    }

    /** Identifiant de famille : groupe/sous-type/famille. */
    private static String famId(Key k) { return k.group() + "/" + k.sub() + "/" + k.family(); }

    /** Réordonne les offres du PNJ. Retourne vrai si l'ordre a changé. */
    public static boolean apply(AbstractVillager trader) {
        // Passes the trader's own list, so any reordering happens in place.
        return sort(trader.getOffers());
    }

    /** Réordonne les offres en place ; ne touche à rien si elles sont déjà triées. */
    public static boolean sort(MerchantOffers offers) {
        // Empty and single-offer lists cannot change order.
        if (offers.size() < 2) return false;

        List<Entry> entries = new ArrayList<>(offers.size());
        Map<String, Long> familyMin = new HashMap<>();
        Map<String, Integer> familySize = new HashMap<>();
        for (MerchantOffer o : offers) {
            Key k = key(o);
            entries.add(new Entry(o, k));
            // Keeps the lowest price seen per family; the next line counts its members.
            familyMin.merge(famId(k), k.price(), Math::min);
            familySize.merge(famId(k), 1, Integer::sum);
        }
        // `List.sort` is stable, so entries whose keys are equal in every field keep their
        // original relative order.
        entries.sort(comparator(familyMin, familySize));

        boolean changed = false;
        // Compares by reference and stops at the first mismatch.
        for (int i = 0; i < entries.size(); i++)
            if (entries.get(i).offer() != offers.get(i)) { changed = true; break; }
        if (changed) {
            // Refills the list with the same offer objects; the list is written only when the
            // order differs.
            offers.clear();
            for (Entry e : entries) offers.add(e.offer());
        }
        return changed;
    }

    /**
     * Static methods only; no instances.
     */
    private TradeSort() {}
}
