// Stand-in for NeoForge: net.neoforged.neoforge.registries.DeferredRegister, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.registries;

public class DeferredRegister<T> {

    public static class Blocks {
    }

    public static class Items {
    }
}
