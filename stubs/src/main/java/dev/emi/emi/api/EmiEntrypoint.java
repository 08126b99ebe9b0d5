// Stand-in for EMI: dev.emi.emi.api.EmiEntrypoint, with only what com.minovel.aoaplus uses.
package dev.emi.emi.api;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface EmiEntrypoint {
}
