// Stand-in for the host mod: net.tslat.aoa3.common.registration.item.AoAArmour, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration.item;

import java.util.EnumMap;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

// Armour sets that traders sell, named by id only: aoa3:<set>_helmet, _chestplate, _leggings and _boots, listed in the
// Armour tab.
public final class AoAArmour {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("aoa3");

    static {
        for (String set : List.of("omni", "phantasm", "primordial")) {
            EnumMap<ArmorItem.Type, Integer> defence = new EnumMap<>(ArmorItem.Type.class);
            for (ArmorItem.Type type : ArmorItem.Type.values())
                defence.put(type, 3);
            Holder<ArmorMaterial> material = Holder.direct(new ArmorMaterial(defence, 10, SoundEvents.ARMOR_EQUIP_DIAMOND, () -> Ingredient.EMPTY,
                    List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("aoa3", set))), 0f, 0f));
            for (ArmorItem.Type type : List.of(ArmorItem.Type.HELMET, ArmorItem.Type.CHESTPLATE, ArmorItem.Type.LEGGINGS, ArmorItem.Type.BOOTS)) {
                DeferredItem<Item> piece = ITEMS.register(set + "_" + type.getName(), () -> new ArmorItem(material, type, new Item.Properties().durability(type.getDurability(30))));
                AoACreativeModeTabs.addToTab(AoACreativeModeTabs.ARMOUR.getKey(), () -> new ItemStack(piece.get()));
            }
        }
    }

    private AoAArmour() {
    }
}
