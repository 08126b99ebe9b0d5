// Stand-in for Minecraft: net.minecraft.nbt.NbtIo, with only what the stand-in server's saves use: a compound written
// to (and read from) a gzipped file in the binary tag format.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class NbtIo {
    private NbtIo() {
    }

    public static void writeCompressed(CompoundTag tag, Path file) throws IOException {
        // Missing parent folders are made here, which Minecraft's writeCompressed does not do.
        Files.createDirectories(file.getParent());
        try (DataOutputStream out = new DataOutputStream(new GZIPOutputStream(Files.newOutputStream(file)))) {
            out.writeByte(Tag.TAG_COMPOUND);
            out.writeUTF("");
            write(tag, out);
        }
    }

    /**
     * No NbtAccounter is taken here, so there is no byte or depth limit, whereas Minecraft's
     * readCompressed takes one and stops on data that goes past it.
     */
    public static CompoundTag readCompressed(Path file) throws IOException {
        try (DataInputStream in = new DataInputStream(new GZIPInputStream(Files.newInputStream(file)))) {
            if (in.readByte() != Tag.TAG_COMPOUND) throw new IOException("Root tag must be a named compound tag");
            in.readUTF();
            return (CompoundTag) read(Tag.TAG_COMPOUND, in);
        }
    }

    private static void write(Tag tag, DataOutput out) throws IOException {
        String s = tag.getAsString();
        switch (tag.getId()) {
            case Tag.TAG_BYTE -> out.writeByte(Byte.parseByte(s));
            case Tag.TAG_INT -> out.writeInt(Integer.parseInt(s));
            case Tag.TAG_LONG -> out.writeLong(Long.parseLong(s));
            case Tag.TAG_FLOAT -> out.writeFloat(Float.parseFloat(s));
            case Tag.TAG_DOUBLE -> out.writeDouble(Double.parseDouble(s));
            case Tag.TAG_STRING -> out.writeUTF(s);
            case Tag.TAG_INT_ARRAY -> {
                String[] parts = s.substring(1, s.length() - 1).split(", ");
                int n = s.length() == 2 ? 0 : parts.length;
                out.writeInt(n);
                for (int i = 0; i < n; i++) out.writeInt(Integer.parseInt(parts[i]));
            }
            case Tag.TAG_LIST -> {
                ListTag list = (ListTag) tag;
                out.writeByte(list.getElementType());
                out.writeInt(list.size());
                for (Tag t : list) write(t, out);
            }
            case Tag.TAG_COMPOUND -> {
                CompoundTag c = (CompoundTag) tag;
                for (String key : c.getAllKeys()) {
                    Tag t = c.get(key);
                    out.writeByte(t.getId());
                    out.writeUTF(key);
                    write(t, out);
                }
                out.writeByte(0);
            }
            // Short, byte array and long array tags throw here, whereas Minecraft writes and reads
            // every tag type.
            default -> throw new IOException("Unknown tag type " + tag.getId());
        }
    }

    private static Tag read(byte id, DataInput in) throws IOException {
        CompoundTag box = new CompoundTag();
        switch (id) {
            // Any byte is read back as 0 or 1 because it goes through putBoolean, whereas
            // Minecraft keeps the full byte value.
            case Tag.TAG_BYTE -> box.putBoolean("v", in.readByte() != 0);
            case Tag.TAG_INT -> box.putInt("v", in.readInt());
            case Tag.TAG_LONG -> box.putLong("v", in.readLong());
            case Tag.TAG_FLOAT -> box.putFloat("v", in.readFloat());
            case Tag.TAG_DOUBLE -> box.putDouble("v", in.readDouble());
            case Tag.TAG_STRING -> box.putString("v", in.readUTF());
            case Tag.TAG_INT_ARRAY -> {
                int[] a = new int[in.readInt()];
                for (int i = 0; i < a.length; i++) a[i] = in.readInt();
                box.putIntArray("v", a);
            }
            case Tag.TAG_LIST -> {
                byte type = in.readByte();
                ListTag list = new ListTag();
                for (int n = in.readInt(); n > 0; n--) list.add(read(type, in));
                return list;
            }
            case Tag.TAG_COMPOUND -> {
                CompoundTag c = new CompoundTag();
                for (byte t; (t = in.readByte()) != 0; ) {
                    String key = in.readUTF();
                    c.put(key, read(t, in));
                }
                return c;
            }
            default -> throw new IOException("Unknown tag type " + id);
        }
        return box.get("v");
    }
}
