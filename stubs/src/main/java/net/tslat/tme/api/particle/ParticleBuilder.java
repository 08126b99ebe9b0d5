// Stand-in for the host mod's TME library: net.tslat.tme.api.particle.ParticleBuilder, with only what com.minovel.aoaplus uses.
package net.tslat.tme.api.particle;

public class ParticleBuilder {
}
