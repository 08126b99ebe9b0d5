// Stand-in for NeoForge: net.neoforged.neoforge.common.Tags, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.common;

public class Tags {

    public static class Blocks {
    }

    public static class EntityTypes {
    }
}
