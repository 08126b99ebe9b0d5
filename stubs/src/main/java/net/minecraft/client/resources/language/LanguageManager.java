// Stand-in for Minecraft: net.minecraft.client.resources.language.LanguageManager, with only what com.minovel.aoaplus uses.
package net.minecraft.client.resources.language;

public class LanguageManager {
    private String selected = "en_us";

    public String getSelected() {
        return selected;
    }

    public void setSelected(String code) {
        this.selected = code;
    }
}
