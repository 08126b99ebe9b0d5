// Stand-in for the host mod: net.tslat.aoa3.content.world.gen.feature.misc.StructurePieceFeature, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.world.gen.feature.misc;

public class StructurePieceFeature {

    public static class Configuration {
    }
}
