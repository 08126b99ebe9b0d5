// Stand-in for EMI: dev.emi.emi.api.EmiRegistry, with only what com.minovel.aoaplus uses.
package dev.emi.emi.api;

public class EmiRegistry {
}
