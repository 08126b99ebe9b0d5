// Stand-in for Minecraft: net.minecraft.world.level.saveddata.maps.MapDecorationType, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.saveddata.maps;

// A marker icon on maps.
public record MapDecorationType(String assetId) {
}
