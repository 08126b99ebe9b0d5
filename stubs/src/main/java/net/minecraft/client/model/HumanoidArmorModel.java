// Stand-in for Minecraft: net.minecraft.client.model.HumanoidArmorModel, with only what com.minovel.aoaplus uses.
package net.minecraft.client.model;

public class HumanoidArmorModel {
}
