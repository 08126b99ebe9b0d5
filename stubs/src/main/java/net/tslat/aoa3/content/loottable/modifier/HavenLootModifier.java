// Stand-in for the host mod: net.tslat.aoa3.content.loottable.modifier.HavenLootModifier, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.loottable.modifier;

public class HavenLootModifier {
}
