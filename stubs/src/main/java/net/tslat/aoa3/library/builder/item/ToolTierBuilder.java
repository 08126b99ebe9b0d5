// Stand-in for the host mod: net.tslat.aoa3.library.builder.item.ToolTierBuilder, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.library.builder.item;

public class ToolTierBuilder {
}
