// Stand-in for Minecraft: net.minecraft.world.entity.ai.attributes.Attribute, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.attributes;

/** A named value with a default and a range that the final value is clamped to. */
public class Attribute {
    private final String descriptionId;
    private final double defaultValue;
    private final double minValue;
    private final double maxValue;

    public Attribute(String descriptionId, double defaultValue, double minValue, double maxValue) {
        this.descriptionId = descriptionId;
        this.defaultValue = defaultValue;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public String getDescriptionId() {
        return descriptionId;
    }

    public double getDefaultValue() {
        return defaultValue;
    }

    /**
     * Clamps as Minecraft's RangedAttribute does; Minecraft's base Attribute returns the value
     * unchanged.
     */
    public double sanitizeValue(double value) {
        return Double.isNaN(value) ? minValue : Math.max(minValue, Math.min(maxValue, value));
    }
}
