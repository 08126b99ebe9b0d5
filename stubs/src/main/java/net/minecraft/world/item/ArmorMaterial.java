// Stand-in for Minecraft: net.minecraft.world.item.ArmorMaterial, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

public class ArmorMaterial {

    public static class Layer {
    }
}
