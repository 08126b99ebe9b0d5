// Stand-in for Minecraft: net.minecraft.client.model.HumanoidModel, with only what com.minovel.aoaplus uses.
package net.minecraft.client.model;

public class HumanoidModel<T> {

    public static class ArmPose {
    }
}
