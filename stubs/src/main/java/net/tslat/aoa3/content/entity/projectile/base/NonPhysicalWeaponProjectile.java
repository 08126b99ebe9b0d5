// Stand-in for the host mod: net.tslat.aoa3.content.entity.projectile.base.NonPhysicalWeaponProjectile, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.projectile.base;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

// A weapon projectile with no body (energy shots from blasters and staves).
public abstract class NonPhysicalWeaponProjectile extends Projectile implements WeaponProjectile {
    protected NonPhysicalWeaponProjectile(EntityType<? extends NonPhysicalWeaponProjectile> entityType, Level level) {
        super(entityType, level);
    }
}
