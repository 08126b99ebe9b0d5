// Stand-in for Minecraft: net.minecraft.client.renderer.ShaderInstance, with only what com.minovel.aoaplus uses.
package net.minecraft.client.renderer;

public class ShaderInstance {
    private final String name;

    ShaderInstance(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
