// Stand-in for Minecraft: net.minecraft.world.level.saveddata.maps.MapDecorationTypes, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.saveddata.maps;

public class MapDecorationTypes {
}
