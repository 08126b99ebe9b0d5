// Stand-in for NeoForge FML: net.neoforged.api.distmarker.Dist, with only what com.minovel.aoaplus uses.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER;

    public boolean isClient() {
        return this == CLIENT;
    }
}
