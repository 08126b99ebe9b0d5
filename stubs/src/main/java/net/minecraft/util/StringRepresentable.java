// Stand-in for Minecraft: net.minecraft.util.StringRepresentable, with only what com.minovel.aoaplus uses.
package net.minecraft.util;

import java.util.function.Supplier;

import com.mojang.serialization.Codec;

public interface StringRepresentable {
    String getSerializedName();

    // A codec that reads and writes an enum constant by its serialized name.
    static <E extends Enum<E> & StringRepresentable> Codec<E> fromEnum(Supplier<E[]> values) {
        E[] all = values.get();
        return Codec.STRING.xmap(name -> {
            for (E e : all) if (e.getSerializedName().equals(name)) return e;
            throw new IllegalArgumentException("Unknown value: " + name);
        }, StringRepresentable::getSerializedName);
    }
}
