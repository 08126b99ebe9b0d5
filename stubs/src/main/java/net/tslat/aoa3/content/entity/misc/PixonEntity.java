// Stand-in for the host mod: net.tslat.aoa3.content.entity.misc.PixonEntity, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.misc;

public class PixonEntity {
}
