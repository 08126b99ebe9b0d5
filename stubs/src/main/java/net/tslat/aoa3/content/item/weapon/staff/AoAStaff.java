// Stand-in for the host mod: net.tslat.aoa3.content.item.weapon.staff.AoAStaff, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.item.weapon.staff;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// A spell staff: each cast costs the runes of getRuneCost (taken from the caster's inventory, free in creative);
// when paid, the staff casts its spell with the arguments getCastArgs prepares (may be null).
public abstract class AoAStaff extends Item {
    private final Map<Item, Integer> runeCost;

    protected AoAStaff(Item.Properties properties, Map<Item, Integer> runeCost) {
        super(properties);
        this.runeCost = Map.copyOf(runeCost);
    }

    public Map<Item, Integer> getRuneCost(ItemStack staff) {
        return runeCost;
    }

    @Nullable
    public Object getCastArgs(LivingEntity caster, ItemStack staff) {
        return null;
    }

    public abstract void cast(ServerLevel level, LivingEntity caster, ItemStack staff, InteractionHand hand, Object args);

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack staff = player.getItemInHand(hand);

        if (level instanceof ServerLevel serverLevel && !activate(serverLevel, player, staff, hand))
            return InteractionResultHolder.fail(staff);

        return InteractionResultHolder.sidedSuccess(staff, level.isClientSide);
    }

    // Pays the runes and casts; false when the caster can't pay.
    protected boolean activate(ServerLevel level, LivingEntity caster, ItemStack staff, InteractionHand hand) {
        if (caster instanceof Player player && !player.getAbilities().instabuild && !takeRunes(player.getInventory(), getRuneCost(staff)))
            return false;

        cast(level, caster, staff, hand, getCastArgs(caster, staff));
        return true;
    }

    private static boolean takeRunes(Inventory inventory, Map<Item, Integer> cost) {
        for (Map.Entry<Item, Integer> rune : cost.entrySet()) {
            int count = 0;
            for (int i = 0; i < inventory.getContainerSize(); i++) {
                if (inventory.getItem(i).is(rune.getKey()))
                    count += inventory.getItem(i).getCount();
            }
            if (count < rune.getValue())
                return false;
        }

        for (Map.Entry<Item, Integer> rune : cost.entrySet()) {
            int left = rune.getValue();
            for (int i = 0; i < inventory.getContainerSize() && left > 0; i++) {
                ItemStack stack = inventory.getItem(i);
                if (stack.is(rune.getKey())) {
                    int taken = Math.min(left, stack.getCount());
                    stack.shrink(taken);
                    left -= taken;
                }
            }
        }
        return true;
    }
}
