// Stand-in for Minecraft: net.minecraft.client.model.geom.builders.MeshDefinition, with only what com.minovel.aoaplus uses.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
}
