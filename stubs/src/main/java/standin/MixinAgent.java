// Stand-in for the mod loader's Mixin set-up: a Java agent that applies the mixin configs named in
// META-INF/neoforge.mods.toml to the classes the JVM loads (both lists on the client side).
package standin;

import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.Enumeration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class MixinAgent {
    private static final Pattern CONFIG = Pattern.compile("(?m)^\\s*config\\s*=\\s*\"([^\"]+)\"");

    private MixinAgent() {
    }

    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        Enumeration<URL> tomls = MixinAgent.class.getClassLoader().getResources("META-INF/neoforge.mods.toml");
        while (tomls.hasMoreElements()) {
            try (InputStream in = tomls.nextElement().openStream()) {
                Matcher m = CONFIG.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                while (m.find()) Mixins.addConfiguration(m.group(1));
            }
        }
        Method go = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        go.setAccessible(true);
        go.invoke(null, MixinEnvironment.Phase.INIT);
        go.invoke(null, MixinEnvironment.Phase.DEFAULT);
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || !(name.startsWith("net/minecraft/") || name.startsWith("net/tslat/")
                        || name.startsWith("net/neoforged/neoforge/") || name.startsWith("com/minovel/"))) return null;
                String dotted = name.replace('/', '.');
                try {
                    return StandInMixinService.transformer.transformClassBytes(dotted, dotted, bytes);
                } catch (Throwable t) {
                    System.err.println("[mixin] " + dotted + ": " + t);
                    t.printStackTrace();
                    return null;
                }
            }
        });
    }
}
