// Stand-in for Minecraft: net.minecraft.client.gui.Font, with only what com.minovel.aoaplus uses.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

// A fixed-advance font: every character is CHAR_WIDTH pixels wide.
public class Font {
    public static final int CHAR_WIDTH = 6;

    public int width(String text) {
        // Formatting codes count as characters here, unlike Minecraft, where they take no width.
        return text.codePointCount(0, text.length()) * CHAR_WIDTH;
    }

    public int width(Component text) {
        return width(text.getString());
    }

    // The longest start of the text that fits in maxWidth.
    public String plainSubstrByWidth(String text, int maxWidth) {
        int chars = Math.max(0, maxWidth / CHAR_WIDTH);
        int count = text.codePointCount(0, text.length());
        return chars >= count ? text : text.substring(0, text.offsetByCodePoints(0, chars));
    }

    // Word-wrapped lines of at most maxWidth; a word longer than a line is cut.
    public List<FormattedCharSequence> split(Component text, int maxWidth) {
        int perLine = Math.max(1, maxWidth / CHAR_WIDTH);
        List<FormattedCharSequence> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        // A newline does not start a new line here, unlike Minecraft, whose splitter breaks at
        // each one.
        for (String word : text.getString().split(" ", -1)) {
            while (word.length() > perLine) {
                if (line.length() > 0) {
                    lines.add(sequence(line.toString()));
                    line.setLength(0);
                }
                lines.add(sequence(word.substring(0, perLine)));
                word = word.substring(perLine);
            }
            if (line.length() > 0 && line.length() + 1 + word.length() > perLine) {
                lines.add(sequence(line.toString()));
                line.setLength(0);
            }
            if (line.length() > 0)
                line.append(' ');
            line.append(word);
        }
        lines.add(sequence(line.toString()));
        return lines;
    }

    private static FormattedCharSequence sequence(String text) {
        return new FormattedCharSequence() {
            @Override
            public String toString() {
                return text;
            }
        };
    }
}
