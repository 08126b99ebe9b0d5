// Stand-in for NeoForge FML: net.neoforged.fml.common.EventBusSubscriber, with only what com.minovel.aoaplus uses.
package net.neoforged.fml.common;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber {
}
