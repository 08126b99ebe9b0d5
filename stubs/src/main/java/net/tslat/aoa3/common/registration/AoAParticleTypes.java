// Stand-in for the host mod: net.tslat.aoa3.common.registration.AoAParticleTypes, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration;

public class AoAParticleTypes {
}
