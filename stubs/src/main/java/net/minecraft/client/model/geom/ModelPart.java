// Stand-in for Minecraft: net.minecraft.client.model.geom.ModelPart, with only what com.minovel.aoaplus uses.
package net.minecraft.client.model.geom;

public class ModelPart {
}
