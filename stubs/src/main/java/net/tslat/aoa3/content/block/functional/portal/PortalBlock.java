// Stand-in for the host mod: net.tslat.aoa3.content.block.functional.portal.PortalBlock, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.block.functional.portal;

public class PortalBlock {
}
