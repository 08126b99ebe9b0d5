// Stand-in for Minecraft: net.minecraft.client.resources.model.ModelManager, with only what com.minovel.aoaplus uses.
package net.minecraft.client.resources.model;

public class ModelManager {
}
