// Stand-in for the host mod: net.tslat.aoa3.content.entity.projectile.mob.PolytomShotEntity, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.projectile.mob;

public class PolytomShotEntity {
}
