// Stand-in for EMI: dev.emi.emi.api.EmiPlugin, with only what com.minovel.aoaplus uses.
package dev.emi.emi.api;

public interface EmiPlugin {
    void register(EmiRegistry registry);
}
