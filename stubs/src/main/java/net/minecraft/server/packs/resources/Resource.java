// Stand-in for Minecraft: net.minecraft.server.packs.resources.Resource, with only what com.minovel.aoaplus uses.
package net.minecraft.server.packs.resources;

public class Resource {
}
