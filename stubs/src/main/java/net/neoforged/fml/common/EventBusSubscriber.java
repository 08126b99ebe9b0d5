// Stand-in for NeoForge FML: net.neoforged.fml.common.EventBusSubscriber, with only what com.minovel.aoaplus uses.
package net.neoforged.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.neoforged.api.distmarker.Dist;

/** A class whose static @SubscribeEvent methods the host registers on a bus, on the given sides. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventBusSubscriber {
    Dist[] value() default {Dist.CLIENT, Dist.DEDICATED_SERVER};

    String modid() default "";

    Bus bus() default Bus.GAME;

    enum Bus {
        /** The game bus (NeoForge.EVENT_BUS). */
        GAME,
        /** The mod's own bus. */
        MOD
    }
}
