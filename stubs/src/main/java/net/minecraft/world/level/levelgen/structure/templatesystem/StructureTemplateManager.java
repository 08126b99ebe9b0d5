// Stand-in for Minecraft: net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.zip.GZIPInputStream;

import net.minecraft.resources.ResourceLocation;

// Templates by id, read on first use from data/<ns>/structure/<path>.nbt on the class path (the game's gzipped NBT).
public class StructureTemplateManager {
    private final Map<ResourceLocation, Optional<StructureTemplate>> templates = new HashMap<>();

    public synchronized Optional<StructureTemplate> get(ResourceLocation id) {
        return templates.computeIfAbsent(id, StructureTemplateManager::load);
    }

    // A missing template is made empty, as the game does.
    public synchronized StructureTemplate getOrCreate(ResourceLocation id) {
        Optional<StructureTemplate> t = get(id);
        if (t.isEmpty()) templates.put(id, t = Optional.of(new StructureTemplate()));
        return t.get();
    }

    private static Optional<StructureTemplate> load(ResourceLocation id) {
        String path = "data/" + id.getNamespace() + "/structure/" + id.getPath() + ".nbt";
        // The game reads templates through its resource manager and generated folder, not the
        // class path.
        try (InputStream in = StructureTemplateManager.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) return Optional.empty();
            DataInputStream data = new DataInputStream(new GZIPInputStream(in));
            byte type = data.readByte();
            data.readUTF();
            @SuppressWarnings("unchecked")
            Map<String, Object> root = (Map<String, Object>) read(data, type);
            StructureTemplate t = new StructureTemplate();
            t.load(root);
            return Optional.of(t);
        } catch (Exception e) {
            // The game logs a failed read and yields an empty result; here it throws.
            throw new IllegalStateException("Cannot read the template " + path, e);
        }
    }

    // One NBT value: numbers, strings, arrays, lists (as List) and compounds (as Map).
    private static Object read(DataInputStream in, byte type) throws IOException {
        switch (type) {
            case 1: return in.readByte();
            case 2: return in.readShort();
            case 3: return in.readInt();
            case 4: return in.readLong();
            case 5: return in.readFloat();
            case 6: return in.readDouble();
            case 7: { byte[] a = new byte[in.readInt()]; in.readFully(a); return a; }
            case 8: return in.readUTF();
            case 9: {
                byte element = in.readByte();
                int n = in.readInt();
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < n; i++) list.add(read(in, element));
                return list;
            }
            case 10: {
                Map<String, Object> map = new LinkedHashMap<>();
                for (byte t; (t = in.readByte()) != 0; ) {
                    String key = in.readUTF();
                    map.put(key, read(in, t));
                }
                return map;
            }
            case 11: { int[] a = new int[in.readInt()]; for (int i = 0; i < a.length; i++) a[i] = in.readInt(); return a; }
            case 12: { long[] a = new long[in.readInt()]; for (int i = 0; i < a.length; i++) a[i] = in.readLong(); return a; }
            default: throw new IOException("Unknown NBT tag type " + type);
        }
    }
}
