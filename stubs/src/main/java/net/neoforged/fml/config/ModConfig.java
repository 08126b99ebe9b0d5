// Stand-in for NeoForge FML: net.neoforged.fml.config.ModConfig, with only what com.minovel.aoaplus uses.
package net.neoforged.fml.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import net.neoforged.neoforge.common.ModConfigSpec;

/** A config file of a mod: <modid>-<type>.toml in the config folder. */
public class ModConfig {
    public enum Type {
        COMMON, CLIENT, SERVER
    }

    private final Type type;
    private final ModConfigSpec spec;
    private final String modId;

    public ModConfig(Type type, ModConfigSpec spec, String modId) {
        this.type = type;
        this.spec = spec;
        this.modId = modId;
    }

    public Type getType() {
        return type;
    }

    public ModConfigSpec getSpec() {
        return spec;
    }

    public String getFileName() {
        return modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml";
    }

    /** Loads the file from the folder; a missing file is written with the defaults first. */
    public void load(Path configDir) {
        Path file = configDir.resolve(getFileName());
        try {
            if (!Files.exists(file)) {
                Files.createDirectories(configDir);
                Files.writeString(file, spec.toToml(), StandardCharsets.UTF_8);
            }
            // A value the spec rejects becomes its default in memory only and the file is left as
            // it is, whereas NeoForge corrects such a file and saves it.
            spec.load(Files.readString(file, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot load config " + file, e);
        }
    }
}
