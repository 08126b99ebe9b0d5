// Stand-in for the host mod: net.tslat.aoa3.content.entity.projectile.thrown.RunicBombEntity, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.projectile.thrown;

public class RunicBombEntity {
}
