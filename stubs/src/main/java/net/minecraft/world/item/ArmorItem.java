// Stand-in for Minecraft: net.minecraft.world.item.ArmorItem, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

import net.minecraft.core.Holder;

public class ArmorItem extends Item {
    protected final Type type;
    protected final Holder<ArmorMaterial> material;

    public ArmorItem(Holder<ArmorMaterial> material, Type type, Properties properties) {
        super(properties);
        this.material = material;
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    /** Swaps the held piece with the one worn in its slot. */
    @Override
    public net.minecraft.world.InteractionResultHolder<ItemStack> use(net.minecraft.world.level.Level level, net.minecraft.world.entity.player.Player player,
                                                                       net.minecraft.world.InteractionHand hand) {
        ItemStack held = player.getItemInHand(hand);
        net.minecraft.world.entity.EquipmentSlot slot = switch (type) {
            case HELMET -> net.minecraft.world.entity.EquipmentSlot.HEAD;
            case LEGGINGS -> net.minecraft.world.entity.EquipmentSlot.LEGS;
            case BOOTS -> net.minecraft.world.entity.EquipmentSlot.FEET;
            // BODY falls to CHEST here too; Minecraft puts a body piece in the BODY slot.
            default -> net.minecraft.world.entity.EquipmentSlot.CHEST;
        };
        // Unlike Minecraft, there is no curse of binding check and no equip sound.
        ItemStack worn = player.getItemBySlot(slot);
        player.setItemSlot(slot, held.copy());
        return net.minecraft.world.InteractionResultHolder.sidedSuccess(worn.isEmpty() ? ItemStack.EMPTY : worn.copy(), level.isClientSide);
    }

    public enum Type {
        HELMET(11, "helmet"),
        CHESTPLATE(16, "chestplate"),
        LEGGINGS(15, "leggings"),
        BOOTS(13, "boots"),
        BODY(16, "body");

        private final int unitDurability;
        private final String name;

        Type(int unitDurability, String name) {
            this.unitDurability = unitDurability;
            this.name = name;
        }

        /** The base durability of this piece times the factor. */
        public int getDurability(int factor) {
            return unitDurability * factor;
        }

        public String getName() {
            return name;
        }
    }
}
