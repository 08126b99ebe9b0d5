// Stand-in for EMI: dev.emi.emi.api.stack.EmiStack, with only what com.minovel.aoaplus uses.
package dev.emi.emi.api.stack;

public class EmiStack {
}
