// Stand-in for the host mod: net.tslat.aoa3.common.registration.entity.variant.PixonVariant, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration.entity.variant;

public class PixonVariant {
}
