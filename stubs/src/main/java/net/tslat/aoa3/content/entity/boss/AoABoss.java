// Stand-in for the host mod: net.tslat.aoa3.content.entity.boss.AoABoss, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.boss;

public class AoABoss {
}
