// Stand-in for Minecraft: net.minecraft.world.food.FoodProperties, with only what com.minovel.aoaplus uses.
package net.minecraft.world.food;

public class FoodProperties {

    public static class Builder {
    }
}
