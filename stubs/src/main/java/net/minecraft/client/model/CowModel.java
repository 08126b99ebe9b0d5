// Stand-in for Minecraft: net.minecraft.client.model.CowModel, with only what com.minovel.aoaplus uses.
package net.minecraft.client.model;

public class CowModel {
}
