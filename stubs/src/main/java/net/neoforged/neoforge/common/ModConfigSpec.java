// Stand-in for NeoForge: net.neoforged.neoforge.common.ModConfigSpec, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.common;

public class ModConfigSpec {

    public static class BooleanValue {
    }

    public static class Builder {
    }

    public static class IntValue {
    }
}
