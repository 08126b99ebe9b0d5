// Stand-in for the host mod: net.tslat.aoa3.content.loottable.modifier.AddItemsLootModifier, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.loottable.modifier;

public class AddItemsLootModifier {
}
