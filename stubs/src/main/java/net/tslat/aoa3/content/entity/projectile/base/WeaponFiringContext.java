// Stand-in for the host mod: net.tslat.aoa3.content.entity.projectile.base.WeaponFiringContext, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.projectile.base;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

// Who fires which weapon stack.
public record WeaponFiringContext(LivingEntity shooter, ItemStack weapon) {
}
