// Stand-in for EMI: dev.emi.emi.api.render.EmiTexture, with only what com.minovel.aoaplus uses.
package dev.emi.emi.api.render;

// A named texture region of the recipe viewer's own widgets.
public class EmiTexture {
    public static final EmiTexture SHAPELESS = new EmiTexture("shapeless");
    /**
     * This keeps only a name, where EMI's texture holds a texture region.
     */
    private final String name;

    private EmiTexture(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
