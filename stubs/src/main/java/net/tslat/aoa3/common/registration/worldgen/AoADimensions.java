// Stand-in for the host mod: net.tslat.aoa3.common.registration.worldgen.AoADimensions, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration.worldgen;

public class AoADimensions {
}
