// Stand-in for Minecraft: net.minecraft.network.chat.Component, with only what com.minovel.aoaplus uses.
package net.minecraft.network.chat;

/** A chat text: a literal text or a translation key with its arguments, then its appended parts. */
public interface Component {
    /** The text, or the translation key for a translatable text, followed by the appended parts. */
    String getString();

    static MutableComponent literal(String text) {
        return new MutableComponent(text, null, new Object[0]);
    }

    static MutableComponent translatable(String key) {
        return new MutableComponent(null, key, new Object[0]);
    }

    /**
     * getString drops these arguments, unlike Minecraft, which fills them into the translated
     * text.
     */
    static MutableComponent translatable(String key, Object... args) {
        return new MutableComponent(null, key, args);
    }

    static MutableComponent empty() {
        return literal("");
    }
}
