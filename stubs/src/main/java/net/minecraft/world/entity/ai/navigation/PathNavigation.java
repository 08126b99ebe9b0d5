// Stand-in for Minecraft: net.minecraft.world.entity.ai.navigation.PathNavigation, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
}
