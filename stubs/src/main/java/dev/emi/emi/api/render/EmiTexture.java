// Stand-in for EMI: dev.emi.emi.api.render.EmiTexture, with only what com.minovel.aoaplus uses.
package dev.emi.emi.api.render;

public class EmiTexture {
}
