// Stand-in for the host mod: net.tslat.aoa3.content.entity.base.AoAFlyingRangedMobOld, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.base;

public class AoAFlyingRangedMobOld {
}
