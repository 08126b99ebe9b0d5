// Stand-in for the host mod: net.tslat.aoa3.content.entity.projectile.base.WeaponProjectile, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.projectile.base;

// A projectile fired by a weapon item.
public interface WeaponProjectile {
}
