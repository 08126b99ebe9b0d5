// Stand-in for the host mod: net.tslat.aoa3.content.item.weapon.staff.GhoulStaff, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.item.weapon.staff;

import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class GhoulStaff extends AoAStaff {
    public GhoulStaff(Item.Properties properties, Map<Item, Integer> runeCost) {
        super(properties, runeCost);
    }

    // The staff's own spell is not rebuilt.
    @Override
    public void cast(ServerLevel level, LivingEntity caster, ItemStack staff, InteractionHand hand, Object args) {
    }
}
