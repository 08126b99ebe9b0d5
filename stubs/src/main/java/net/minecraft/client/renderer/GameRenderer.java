// Stand-in for Minecraft: net.minecraft.client.renderer.GameRenderer, with only what com.minovel.aoaplus uses.
package net.minecraft.client.renderer;

public class GameRenderer {
    /**
     * Fixed placeholders holding only a name; Minecraft's getters return compiled shader programs
     * loaded from resources.
     */
    private static final ShaderInstance POSITION = new ShaderInstance("position");
    private static final ShaderInstance POSITION_COLOR = new ShaderInstance("position_color");
    private static final ShaderInstance POSITION_TEX = new ShaderInstance("position_tex");
    private static final ShaderInstance POSITION_TEX_COLOR = new ShaderInstance("position_tex_color");

    public static ShaderInstance getPositionShader() {
        return POSITION;
    }

    public static ShaderInstance getPositionColorShader() {
        return POSITION_COLOR;
    }

    public static ShaderInstance getPositionTexShader() {
        return POSITION_TEX;
    }

    public static ShaderInstance getPositionTexColorShader() {
        return POSITION_TEX_COLOR;
    }
}
