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
        // Replaces the whole style, unlike Minecraft, which merges the given style over the
        // current one so its unset values keep the old ones.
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

    /** The text as getString, with a translatable text's arguments after its key: key(arg1, arg2). */
    public String getStringWithArgs() {
        StringBuilder sb = new StringBuilder(key != null ? key : text);
        if (key != null && args.length > 0) {
            sb.append('(');
            for (int i = 0; i < args.length; i++)
                sb.append(i > 0 ? ", " : "").append(args[i] instanceof MutableComponent m ? m.getStringWithArgs() : args[i] instanceof Component c ? c.getString() : String.valueOf(args[i]));
            sb.append(')');
        }
        for (Component c : siblings) sb.append(c instanceof MutableComponent m ? m.getStringWithArgs() : c.getString());
        return sb.toString();
    }

    @Override
    public String toString() {
        String head = key != null ? "translation{key='" + key + "', args=" + Arrays.toString(args) + "}" : "literal{" + text + "}";
        return siblings.isEmpty() ? head : head + siblings;
    }
}
