// Stand-in for the mod loader's Mixin set-up: a Java agent that applies the mixin configs named in
// META-INF/neoforge.mods.toml to the classes the JVM loads (both lists on the client side).
package standin;

import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Enumeration;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.throwables.IllegalClassLoadError;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

public final class MixinAgent {
    /** Classes the mixins changed, and those where applying failed. */
    public static final Set<String> MIXED = ConcurrentHashMap.newKeySet();
    public static final Set<String> FAILED = ConcurrentHashMap.newKeySet();
    private static final Pattern CONFIG = Pattern.compile("(?m)^\\s*config\\s*=\\s*\"([^\"]+)\"");

    private MixinAgent() {
    }

    private static final List<String> CONFIGS = new ArrayList<>();
    private static final List<String> MIXIN_PACKAGES = new ArrayList<>();

    /** Loads every target of the mixin configs (as their @Mixin names them), so that each mixin is applied now. */
    public static void loadTargets() throws Exception {
        boolean client = MixinEnvironment.getDefaultEnvironment().getSide() == MixinEnvironment.Side.CLIENT;
        for (String name : CONFIGS) {
            JsonObject json;
            try (InputStream in = ClassLoader.getSystemResourceAsStream(name)) {
                json = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
            List<String> mixins = new ArrayList<>();
            for (String list : client ? List.of("mixins", "client") : List.of("mixins"))
                if (json.has(list)) json.getAsJsonArray(list).forEach(e -> mixins.add(json.get("package").getAsString() + "." + e.getAsString()));
            for (String mixin : mixins) {
                ClassNode node = new StandInMixinService().getClassNode(mixin);
                for (AnnotationNode a : node.invisibleAnnotations == null ? List.<AnnotationNode>of() : node.invisibleAnnotations) {
                    if (!a.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;") || a.values == null) continue;
                    for (int i = 0; i < a.values.size(); i += 2) {
                        if (!(a.values.get(i + 1) instanceof List<?> targets)) continue;
                        for (Object v : targets) {
                            String target = v instanceof Type t ? t.getClassName() : v instanceof String str ? str.replace('/', '.') : null;
                            if (target != null) Class.forName(target, false, ClassLoader.getSystemClassLoader());
                        }
                    }
                }
            }
        }
    }

    /** Whether the class comes from a mod's root (one holding META-INF/neoforge.mods.toml): the tests of a mixin package,
     *  which Mixin won't load directly, come from elsewhere and are left as they are. */
    private static boolean fromModRoot(ProtectionDomain domain) {
        if (domain == null || domain.getCodeSource() == null) return true;
        try (URLClassLoader root = new URLClassLoader(new URL[] {domain.getCodeSource().getLocation()}, null)) {
            return root.findResource("META-INF/neoforge.mods.toml") != null;
        } catch (java.io.IOException e) {
            return true;
        }
    }

    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        Enumeration<URL> tomls = MixinAgent.class.getClassLoader().getResources("META-INF/neoforge.mods.toml");
        while (tomls.hasMoreElements()) {
            try (InputStream in = tomls.nextElement().openStream()) {
                Matcher m = CONFIG.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                while (m.find()) {
                    Mixins.addConfiguration(m.group(1));
                    CONFIGS.add(m.group(1));
                    try (InputStream json = ClassLoader.getSystemResourceAsStream(m.group(1))) {
                        MIXIN_PACKAGES.add(JsonParser.parseString(new String(json.readAllBytes(), StandardCharsets.UTF_8))
                                .getAsJsonObject().get("package").getAsString().replace('.', '/') + "/");
                    }
                }
            }
        }
        // A real launch moves Mixin through its phases. There is none here, so the non-public
        // gotoPhase is called by reflection to reach DEFAULT before the transformer is registered.
        Method go = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        go.setAccessible(true);
        go.invoke(null, MixinEnvironment.Phase.INIT);
        go.invoke(null, MixinEnvironment.Phase.DEFAULT);
        // Le lanceur passe --server ; les tests et le client chargent les deux listes.
        if (System.getProperty("sun.java.command", "").contains("--server")) System.setProperty("aoaplus.server", "true");
        // The side comes from a system property here; under NeoForge's loader it follows the
        // running distribution.
        MixinEnvironment.getDefaultEnvironment().setSide(Boolean.getBoolean("aoaplus.server")
                ? MixinEnvironment.Side.SERVER : MixinEnvironment.Side.CLIENT);
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || !(name.startsWith("net/minecraft/") || name.startsWith("net/tslat/")
                        || name.startsWith("net/neoforged/neoforge/") || name.startsWith("com/minovel/"))) return null;
                // Les classes du paquet des mixins (les tests y compris) ne sont jamais des cibles.
                if (MIXIN_PACKAGES.stream().anyMatch(name::startsWith)) return null;
                String dotted = name.replace('/', '.');
                try {
                    byte[] out = StandInMixinService.transformer.transformClassBytes(dotted, dotted, bytes);
                    if (!Arrays.equals(out, bytes)) MIXED.add(dotted);
                    return out;
                } catch (Throwable t) {
                    if (t instanceof IllegalClassLoadError && !fromModRoot(domain)) return null;
                    FAILED.add(dotted);
                    System.err.println("[mixin] " + dotted + ": " + t);
                    return null;
                }
            }
        });
    }
}
