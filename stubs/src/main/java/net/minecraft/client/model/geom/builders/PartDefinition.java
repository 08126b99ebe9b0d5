// Stand-in for Minecraft: net.minecraft.client.model.geom.builders.PartDefinition, with only what com.minovel.aoaplus uses.
package net.minecraft.client.model.geom.builders;

public class PartDefinition {
}
