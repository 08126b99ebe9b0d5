// Stand-in for Minecraft: net.minecraft.network.chat.MutableComponent, with only what com.minovel.aoaplus uses.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text;
    private final String key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.EMPTY;

    MutableComponent(String text, String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    public MutableComponent append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent withStyle(Style style) {
        this.style = style;
        return this;
    }

    public MutableComponent withStyle(UnaryOperator<Style> change) {
        return withStyle(change.apply(style));
    }

    public MutableComponent withStyle(ChatFormatting... formats) {
        Style s = style;
        for (ChatFormatting f : formats) s = s.applyFormat(f);
        return withStyle(s);
    }

    public Style getStyle() {
        return style;
    }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder(key != null ? key : text);
        for (Component c : siblings) sb.append(c.getString());
        return sb.toString();
    }

    @Override
    public String toString() {
        String head = key != null ? "translation{key='" + key + "', args=" + Arrays.toString(args) + "}" : "literal{" + text + "}";
        return siblings.isEmpty() ? head : head + siblings;
    }
}
