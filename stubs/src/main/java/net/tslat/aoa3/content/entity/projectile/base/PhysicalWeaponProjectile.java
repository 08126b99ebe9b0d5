// Stand-in for the host mod: net.tslat.aoa3.content.entity.projectile.base.PhysicalWeaponProjectile, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.projectile.base;

public class PhysicalWeaponProjectile {
}
