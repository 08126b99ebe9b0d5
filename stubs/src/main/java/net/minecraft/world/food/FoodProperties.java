// Stand-in for Minecraft: net.minecraft.world.food.FoodProperties, with only what com.minovel.aoaplus uses.
package net.minecraft.world.food;

/**
 * Keeps only nutrition and saturation; Minecraft's record also has always-edible, eat time, a
 * converted item and effects.
 */
public record FoodProperties(int nutrition, float saturation) {

    public static class Builder {
        private int nutrition;
        private float saturationModifier;

        public Builder nutrition(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public Builder saturationModifier(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        // Saturation is nutrition x modifier x 2.
        public FoodProperties build() {
            return new FoodProperties(nutrition, nutrition * saturationModifier * 2.0F);
        }
    }
}
