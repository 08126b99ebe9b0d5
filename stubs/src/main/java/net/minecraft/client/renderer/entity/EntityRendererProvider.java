// Stand-in for Minecraft: net.minecraft.client.renderer.entity.EntityRendererProvider, with only what com.minovel.aoaplus uses.
package net.minecraft.client.renderer.entity;

public class EntityRendererProvider {

    public static class Context {
    }
}
