// Stand-in for Minecraft: net.minecraft.world.level.saveddata.maps.MapItemSavedData, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.saveddata.maps;

public class MapItemSavedData {
}
