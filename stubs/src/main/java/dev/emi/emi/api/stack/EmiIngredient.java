// Stand-in for EMI: dev.emi.emi.api.stack.EmiIngredient, with only what com.minovel.aoaplus uses.
package dev.emi.emi.api.stack;

public class EmiIngredient {
}
