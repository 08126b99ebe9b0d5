// Stand-in for Minecraft: net.minecraft.network.codec.ByteBufCodecs, with only what com.minovel.aoaplus uses.
package net.minecraft.network.codec;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.netty.buffer.ByteBuf;

public final class ByteBufCodecs {
    /** An int in 7-bit groups, low group first. */
    public static final StreamCodec<ByteBuf, Integer> VAR_INT = new StreamCodec<>() {
        @Override
        public Integer decode(ByteBuf buf) {
            int value = 0;
            for (int shift = 0; ; shift += 7) {
                if (shift >= 35) throw new IllegalArgumentException("VarInt too big");
                byte b = buf.readByte();
                value |= (b & 0x7F) << shift;
                if ((b & 0x80) == 0) return value;
            }
        }

        @Override
        public void encode(ByteBuf buf, Integer value) {
            int v = value;
            while ((v & ~0x7F) != 0) {
                buf.writeByte((v & 0x7F) | 0x80);
                v >>>= 7;
            }
            buf.writeByte(v);
        }
    };

    public static final StreamCodec<ByteBuf, Float> FLOAT = new StreamCodec<>() {
        @Override public Float decode(ByteBuf buf) { return buf.readFloat(); }
        @Override public void encode(ByteBuf buf, Float value) { buf.writeFloat(value); }
    };

    /** A UTF-8 string after its byte length. */
    public static final StreamCodec<ByteBuf, String> STRING_UTF8 = new StreamCodec<>() {
        @Override
        public String decode(ByteBuf buf) {
            // No length limit is checked, unlike Minecraft, whose STRING_UTF8 refuses strings over
            // 32767 characters when read or written.
            byte[] bytes = new byte[VAR_INT.decode(buf)];
            buf.readBytes(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        }

        @Override
        public void encode(ByteBuf buf, String value) {
            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
            VAR_INT.encode(buf, bytes.length);
            buf.writeBytes(bytes);
        }
    };

    private ByteBufCodecs() {
    }

    /** A list of at most max elements, after its size. */
    public static <B extends ByteBuf, V> StreamCodec.CodecOperation<B, V, List<V>> list(int max) {
        return element -> new StreamCodec<>() {
            @Override
            public List<V> decode(B buf) {
                int size = VAR_INT.decode(buf);
                if (size > max) throw new IllegalArgumentException(size + " elements exceeded max size of: " + max);
                List<V> out = new ArrayList<>(size);
                for (int i = 0; i < size; i++) out.add(element.decode(buf));
                return out;
            }

            @Override
            public void encode(B buf, List<V> value) {
                if (value.size() > max) throw new IllegalArgumentException(value.size() + " elements exceeded max size of: " + max);
                VAR_INT.encode(buf, value.size());
                for (V v : value) element.encode(buf, v);
            }
        };
    }
}
