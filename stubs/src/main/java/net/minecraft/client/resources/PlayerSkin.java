// Stand-in for Minecraft: net.minecraft.client.resources.PlayerSkin, with only what com.minovel.aoaplus uses.
package net.minecraft.client.resources;

import net.minecraft.resources.ResourceLocation;

public record PlayerSkin(ResourceLocation texture) {
}
