// Stand-in for Minecraft: net.minecraft.util.StringRepresentable, with only what com.minovel.aoaplus uses.
package net.minecraft.util;

import java.util.function.Supplier;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public interface StringRepresentable {
    String getSerializedName();

    // A codec that reads an enum constant by its serialized name.
    static <E extends Enum<E> & StringRepresentable> Codec<E> fromEnum(Supplier<E[]> values) {
        // Reads names only; Minecraft's fromEnum codec also reads ordinals in compressed formats.
        E[] all = values.get();
        return Codec.STRING.comapFlatMap(name -> {
            for (E e : all) if (e.getSerializedName().equals(name)) return DataResult.success(e);
            return DataResult.error(() -> "Unknown element name: " + name);
        }, StringRepresentable::getSerializedName);
    }
}
