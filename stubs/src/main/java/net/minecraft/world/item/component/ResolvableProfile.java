// Stand-in for Minecraft: net.minecraft.world.item.component.ResolvableProfile, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item.component;

import com.mojang.authlib.GameProfile;

/**
 * Keeps only the profile; Minecraft's record also carries name, id and properties.
 */
public record ResolvableProfile(GameProfile gameProfile) {
}
