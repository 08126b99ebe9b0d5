// Stand-in for the host mod: net.tslat.aoa3.content.entity.projectile.base.WeaponFiringContext, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.projectile.base;

public class WeaponFiringContext {
}
