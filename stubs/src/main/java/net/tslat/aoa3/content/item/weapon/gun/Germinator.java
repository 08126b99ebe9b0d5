// Stand-in for the host mod: net.tslat.aoa3.content.item.weapon.gun.Germinator, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.item.weapon.gun;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.content.entity.projectile.base.PhysicalWeaponProjectile;
import net.tslat.aoa3.content.entity.projectile.base.WeaponFiringContext;
import net.tslat.aoa3.content.entity.projectile.base.WeaponProjectile;

// A gun that fires green bullets, made from their type alone (without the firing context: no owner, no start).
public class Germinator extends AoAGun {
    public Germinator(Item.Properties properties) {
        super(properties);
    }

    @Override
    public WeaponProjectile createProjectileEntity(Level level, WeaponFiringContext context) {
        return new PhysicalWeaponProjectile(AoAProjectiles.GREEN_BULLET.get(), level);
    }
}
