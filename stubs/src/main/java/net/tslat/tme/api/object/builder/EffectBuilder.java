// Stand-in for the host mod's TME library: net.tslat.tme.api.object.builder.EffectBuilder, with only what com.minovel.aoaplus uses.
package net.tslat.tme.api.object.builder;

public class EffectBuilder {
}
