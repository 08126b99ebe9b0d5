// Stand-in for Minecraft: net.minecraft.locale.Language, with only what com.minovel.aoaplus uses.
package net.minecraft.locale;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/** The translations: every assets/<namespace>/lang/en_us.json on the class path, read on first use. */
public class Language {
    private static Language instance;

    private final Map<String, String> translations;

    protected Language(Map<String, String> translations) {
        this.translations = translations;
    }

    public static synchronized Language getInstance() {
        if (instance == null) instance = new Language(loadEnglish());
        return instance;
    }

    public boolean has(String key) {
        return translations.containsKey(key);
    }

    private static Map<String, String> loadEnglish() {
        Map<String, String> out = new HashMap<>();
        try {
            Enumeration<URL> roots = Language.class.getClassLoader().getResources("assets");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if ("file".equals(root.getProtocol())) {
                    File[] namespaces = new File(root.toURI()).listFiles(File::isDirectory);
                    if (namespaces == null) continue;
                    for (File ns : namespaces) {
                        File f = new File(ns, "lang/en_us.json");
                        if (f.isFile()) try (InputStream in = f.toURI().toURL().openStream()) { read(in, out); }
                    }
                } else if ("jar".equals(root.getProtocol())) {
                    JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        JarEntry entry = e.nextElement();
                        if (entry.getName().matches("assets/[^/]+/lang/en_us\\.json"))
                            try (InputStream in = jar.getInputStream(entry)) { read(in, out); }
                    }
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            // A read failure stops all loading here, whereas Minecraft's default language logs the
            // error and goes on with what it read.
            throw new IllegalStateException("Cannot read the translations", e);
        }
        return out;
    }

    private static void read(InputStream in, Map<String, String> out) {
        for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet())
            out.put(e.getKey(), e.getValue().getAsString());
    }
}
