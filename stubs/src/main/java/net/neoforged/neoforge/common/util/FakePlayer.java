// Stand-in for NeoForge: net.neoforged.neoforge.common.util.FakePlayer, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.common.util;

public class FakePlayer {
}
