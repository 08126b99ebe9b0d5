// Stand-in for Minecraft: net.minecraft.client.model.geom.PartPose, with only what com.minovel.aoaplus uses.
package net.minecraft.client.model.geom;

public class PartPose {
}
